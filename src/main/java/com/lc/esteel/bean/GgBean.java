/*
 * Holds a status and a list of items, each wrapping a single lc_gg string, read only through
 * getters.
 */
package com.lc.esteel.bean;

import java.util.List;

public class GgBean {

    private String status;
    private List<Item> gg;

    public String getStatus() {
        return status;
    }

    public List<Item> getGg() {
        return gg;
    }

    public static class Item {

        private String lc_gg;

        public String getLc_gg() {
            return lc_gg;
        }
    }
}
