/*
 * Holds a list of City entries, each wrapping one city string; there is no status field.
 */
package com.lc.esteel.bean;

import java.util.List;

public class CityBean {

    private List<City> city;

    public List<City> getCity() {
        return city;
    }

    public static class City {

        private String city;

        public String getCity() {
            return city;
        }
    }
}
