/*
 * Holds the status and tips strings of a reply; either one stays null if it is not filled.
 */
package com.lc.esteel.bean;

public class UserMsgEditBean {

    private String status;
    private String tips;

    public String getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }
}
