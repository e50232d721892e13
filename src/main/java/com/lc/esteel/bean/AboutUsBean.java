/*
 * Holds one about text, exposed only through a getter.
 */
package com.lc.esteel.bean;

public class AboutUsBean {

    private String about;

    public String getAbout() {
        return about;
    }
}
