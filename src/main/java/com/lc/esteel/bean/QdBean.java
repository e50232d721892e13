/*
 * Holds a status and a list of items, each wrapping a single lc_qd string, read only through
 * getters.
 */
package com.lc.esteel.bean;

import java.util.List;

public class QdBean {

    private String status;
    private List<Item> qd;

    public String getStatus() {
        return status;
    }

    public List<Item> getQd() {
        return qd;
    }

    public static class Item {

        private String lc_qd;

        public String getLc_qd() {
            return lc_qd;
        }
    }
}
