/*
 * Holds one string value, ht, which stays null until setHt assigns it.
 */
package com.lc.esteel.bean;

public class SalesContractBean {

    private String ht;

    public String getHt() {
        return ht;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }
}
