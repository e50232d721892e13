/*
 * Holds a status and a list of items, each wrapping a single lc_sh string, read only through
 * getters.
 */
package com.lc.esteel.bean;

import java.util.List;

public class ShBean {

    private String status;
    private List<Item> sh;

    public String getStatus() {
        return status;
    }

    public List<Item> getSh() {
        return sh;
    }

    public static class Item {

        private String lc_sh;

        public String getLc_sh() {
            return lc_sh;
        }
    }
}
