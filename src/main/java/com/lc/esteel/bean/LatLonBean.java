package com.lc.esteel.bean;

import java.util.List;

/**
 * Gson target of LatLonGet: the converted points, each "x" (longitude) and "y" (latitude).
 */
public class LatLonBean {

    private List<Point> result;

    public List<Point> getResult() {
        return result;
    }

    public static class Point {

        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }
}
