/*
 * Holds a status string and an order number string.
 */
package com.lc.esteel.bean;

public class OrderOrderBean {

    private String status;
    private String number;

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }
}
