/*
 * Holds status, tips and userid strings, read only through getters.
 */
package com.lc.esteel.bean;

public class LoginBean {

    private String status;
    private String tips;
    private String userid;

    public String getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public String getUserid() {
        return userid;
    }
}
