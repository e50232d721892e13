/*
 * Pairs a text value with a selection flag; when not given, the flag is false and the text is
 * empty.
 */
package com.lc.esteel.bean;

public class BaseBean {

    public boolean isChose = false;
    public String str = "";

    public BaseBean() {
    }

    public BaseBean(String str) {
        this.str = str;
    }

    public BaseBean(boolean isChose, String str) {
        this.isChose = isChose;
        this.str = str;
    }
}
