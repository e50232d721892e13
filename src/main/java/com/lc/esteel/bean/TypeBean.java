/*
 * Holds a status string and a list of items, each with a title and a c_id. Only getters exist, so
 * the fields are filled directly from a parsed reply, and any that are not filled stay null.
 */
package com.lc.esteel.bean;

import java.util.List;

public class TypeBean {

    private String status;
    private List<Item> type;

    public String getStatus() {
        return status;
    }

    public List<Item> getType() {
        return type;
    }

    public static class Item {

        private String title;
        private String c_id;

        public String getTitle() {
            return title;
        }

        public String getC_id() {
            return c_id;
        }
    }
}
