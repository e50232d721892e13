/*
 * Holds only a status string, with no other data.
 */
package com.lc.esteel.bean;

public class OrderNumberBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
