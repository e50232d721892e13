/*
 * Holds a list of County entries, each wrapping one county string, shaped like CityBean.
 */
package com.lc.esteel.bean;

import java.util.List;

public class CountyBean {

    private List<County> county;

    public List<County> getCounty() {
        return county;
    }

    public static class County {

        private String county;

        public String getCounty() {
            return county;
        }
    }
}
