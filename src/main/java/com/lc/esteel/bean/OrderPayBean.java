/*
 * In PayModeActivity, status "1" shows pricez as the total; any other status shows tips instead.
 */
package com.lc.esteel.bean;

public class OrderPayBean {

    private String status;
    private String tips;
    private String pricez;

    public String getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public String getPricez() {
        return pricez;
    }
}
