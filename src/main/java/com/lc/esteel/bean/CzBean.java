/*
 * Holds a status and a list of items, each wrapping a single lc_cz string, read only through
 * getters.
 */
package com.lc.esteel.bean;

import java.util.List;

public class CzBean {

    private String status;
    private List<Item> cz;

    public String getStatus() {
        return status;
    }

    public List<Item> getCz() {
        return cz;
    }

    public static class Item {

        private String lc_cz;

        public String getLc_cz() {
            return lc_cz;
        }
    }
}
