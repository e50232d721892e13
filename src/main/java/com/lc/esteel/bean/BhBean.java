/*
 * Holds a status and a list of items, each wrapping a single lc_bh string, read only through
 * getters.
 */
package com.lc.esteel.bean;

import java.util.List;

public class BhBean {

    private String status;
    private List<Item> bh;

    public String getStatus() {
        return status;
    }

    public List<Item> getBh() {
        return bh;
    }

    public static class Item {

        private String lc_bh;

        public String getLc_bh() {
            return lc_bh;
        }
    }
}
