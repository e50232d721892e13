/*
 * Flat holder of status, name, city, tel and content strings. With no setters or constructor, the
 * fields can only be filled from outside by name.
 */
package com.lc.esteel.bean;

public class ContactBean {

    private String status;
    private String name;
    private String city;
    private String tel;
    private String content;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getTel() {
        return tel;
    }

    public String getContent() {
        return content;
    }
}
