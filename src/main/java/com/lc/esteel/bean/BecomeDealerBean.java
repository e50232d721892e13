/*
 * Holds one string value, jxs, which stays null until setJxs assigns it.
 */
package com.lc.esteel.bean;

public class BecomeDealerBean {

    private String jxs;

    public String getJxs() {
        return jxs;
    }

    public void setJxs(String jxs) {
        this.jxs = jxs;
    }
}
