/*
 * Holds one string value, gb, which stays null until setGb assigns it.
 */
package com.lc.esteel.bean;

public class CoinRuleBean {

    private String gb;

    public String getGb() {
        return gb;
    }

    public void setGb(String gb) {
        this.gb = gb;
    }
}
