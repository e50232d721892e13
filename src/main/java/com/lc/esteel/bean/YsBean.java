/*
 * Holds a status string and the list ys, whose items each carry one lc_ys string. If the list is
 * missing it stays null rather than empty.
 */
package com.lc.esteel.bean;

import java.util.List;

public class YsBean {

    private String status;
    private List<Item> ys;

    public String getStatus() {
        return status;
    }

    public List<Item> getYs() {
        return ys;
    }

    public static class Item {

        private String lc_ys;

        public String getLc_ys() {
            return lc_ys;
        }
    }
}
