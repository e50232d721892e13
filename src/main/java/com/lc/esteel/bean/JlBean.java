/*
 * Holds a status string and one jl string.
 */
package com.lc.esteel.bean;

public class JlBean {

    private String status;
    private String jl;

    public String getStatus() {
        return status;
    }

    public String getJl() {
        return jl;
    }
}
