/*
 * Holds three strings, status, zz and price, read through getters; any that are not filled stay
 * null.
 */
package com.lc.esteel.bean;

public class ZzBean {

    private String status;
    private String zz;
    private String price;

    public String getStatus() {
        return status;
    }

    public String getZz() {
        return zz;
    }

    public String getPrice() {
        return price;
    }
}
