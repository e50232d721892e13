/*
 * Holds a status string and one price string.
 */
package com.lc.esteel.bean;

public class DjBean {

    private String status;
    private String price;

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }
}
