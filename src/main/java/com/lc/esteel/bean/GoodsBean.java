/*
 * Holds one record of sixteen string values plus a status and tips pair, each with a plain getter
 * and setter and no checks. Every field is a String with no initializer, so each getter returns
 * null until its setter runs. Values such as lc_price and lc_zprice are text, so callers must
 * parse them before doing arithmetic.
 */
package com.lc.esteel.bean;

/**
 * This is not the same type as MyOrderBean.GoodsBean or OrderDetailsBean.GoodsBean. Those nested
 * classes use lc_sorts where this one has sorts, and they lack lc_id, lc_dj, lc_zprice, lc_zprices
 * and the status pair.
 */
public class GoodsBean {


    /**
     * equals is not overridden, so two objects with the same lc_id still compare unequal.
     */
    private String lc_id;
    private String sorts;
    private String c_title;
    private String lc_city;
    private String lc_jxs;
    private String lc_cz;
    private String lc_ys;
    private String lc_gg;
    private String lc_sh;
    private String lc_bh;
    private String lc_zz;
    private String lc_dj;
    /**
     * Prices are kept as text, so a blank or non-numeric value fails only where a caller parses
     * it, never when it is set here.
     */
    private String lc_price;
    private String lc_qd;
    private String lc_zprice;
    private String lc_zprices;

    /**
     * status and tips are stored like the other fields, and nothing in this class reads or checks
     * them.
     */
    private String tips;
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getLc_id() {
        return lc_id;
    }

    public void setLc_id(String lc_id) {
        this.lc_id = lc_id;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public String getC_title() {
        return c_title;
    }

    public void setC_title(String c_title) {
        this.c_title = c_title;
    }

    public String getLc_city() {
        return lc_city;
    }

    public void setLc_city(String lc_city) {
        this.lc_city = lc_city;
    }

    public String getLc_jxs() {
        return lc_jxs;
    }

    public void setLc_jxs(String lc_jxs) {
        this.lc_jxs = lc_jxs;
    }

    public String getLc_cz() {
        return lc_cz;
    }

    public void setLc_cz(String lc_cz) {
        this.lc_cz = lc_cz;
    }

    public String getLc_ys() {
        return lc_ys;
    }

    public void setLc_ys(String lc_ys) {
        this.lc_ys = lc_ys;
    }

    public String getLc_gg() {
        return lc_gg;
    }

    public void setLc_gg(String lc_gg) {
        this.lc_gg = lc_gg;
    }

    public String getLc_sh() {
        return lc_sh;
    }

    public void setLc_sh(String lc_sh) {
        this.lc_sh = lc_sh;
    }

    public String getLc_bh() {
        return lc_bh;
    }

    public void setLc_bh(String lc_bh) {
        this.lc_bh = lc_bh;
    }

    public String getLc_zz() {
        return lc_zz;
    }

    public void setLc_zz(String lc_zz) {
        this.lc_zz = lc_zz;
    }

    public String getLc_dj() {
        return lc_dj;
    }

    public void setLc_dj(String lc_dj) {
        this.lc_dj = lc_dj;
    }

    public String getLc_price() {
        return lc_price;
    }

    public void setLc_price(String lc_price) {
        this.lc_price = lc_price;
    }

    public String getLc_qd() {
        return lc_qd;
    }

    public void setLc_qd(String lc_qd) {
        this.lc_qd = lc_qd;
    }

    public String getLc_zprice() {
        return lc_zprice;
    }

    public void setLc_zprice(String lc_zprice) {
        this.lc_zprice = lc_zprice;
    }

    public String getLc_zprices() {
        return lc_zprices;
    }

    public void setLc_zprices(String lc_zprices) {
        this.lc_zprices = lc_zprices;
    }
}
