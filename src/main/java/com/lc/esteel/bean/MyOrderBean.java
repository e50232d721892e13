/*
 * Holds a list of orders, dingdan, alongside a status and tips pair. Each OrderBean carries
 * order-level strings and its own goods list, and each GoodsBean holds fifteen string values for
 * one entry in that list. Every field is a String or a List with no initializer, so all getters
 * return null until set, and a missing list is null rather than empty. Both nested classes are
 * static, so they can be built without a MyOrderBean.
 */
package com.lc.esteel.bean;

import java.util.List;

public class MyOrderBean {

    private String status;
    private String tips;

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

    /**
     * dingdan is declared after the status accessors but is an ordinary field; because it can be
     * null rather than empty, loops over getDingdan need a null check.
     */
    private List<OrderBean> dingdan;

    public List<OrderBean> getDingdan() {
        return dingdan;
    }

    public void setDingdan(List<OrderBean> dingdan) {
        this.dingdan = dingdan;
    }

    /**
     * Shares lc_price, lc_number, lc_add_time, zhuangtai, num and pricez with
     * OrderDetailsBean.OrderBean but has none of its lc_fp_ or lc_tk values. It is a separate
     * type, so one cannot be assigned to the other.
     */
    public static class OrderBean {

        private String lc_price;
        private String lc_number;
        private String lc_add_time;
        private String zhuangtai;
        private String num;
        private String pricez;
        /**
         * Inside MyOrderBean the simple name GoodsBean means the nested class below, which shadows
         * the top-level com.lc.esteel.bean.GoodsBean of the same package.
         */
        private List<GoodsBean> goods;

        public String getLc_number() {
            return lc_number;
        }

        public void setLc_number(String lc_number) {
            this.lc_number = lc_number;
        }

        public String getLc_add_time() {
            return lc_add_time;
        }

        public void setLc_add_time(String lc_add_time) {
            this.lc_add_time = lc_add_time;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPricez() {
            return pricez;
        }

        public void setPricez(String pricez) {
            this.pricez = pricez;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it also change this order.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getLc_price() {
            return lc_price;
        }

        public void setLc_price(String lc_price) {
            this.lc_price = lc_price;
        }
    }

    /**
     * Differs from OrderDetailsBean.GoodsBean only by having lc_title where that class has
     * c_title. The two are still separate types, so a value of one cannot be assigned to the
     * other.
     */
    public static class GoodsBean {

        private String lc_sorts;
        private String lc_title;
        private String lc_city;
        private String lc_jxs;
        private String lc_cz;
        private String lc_ys;
        private String lc_gg;
        private String lc_sh;
        private String lc_bh;
        private String lc_zz;
        /**
         * lc_price and lc_prices are distinct fields with separate accessors, and setting one
         * never changes the other. All values, prices included, are text and need parsing before
         * arithmetic.
         */
        private String lc_price;
        private String lc_qd;
        private String lc_zs;
        private String lc_bz;
        private String lc_prices;

        public String getLc_sorts() {
            return lc_sorts;
        }

        public void setLc_sorts(String lc_sorts) {
            this.lc_sorts = lc_sorts;
        }

        public String getLc_title() {
            return lc_title;
        }

        public void setLc_title(String lc_title) {
            this.lc_title = lc_title;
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

        public String getLc_zs() {
            return lc_zs;
        }

        public void setLc_zs(String lc_zs) {
            this.lc_zs = lc_zs;
        }

        public String getLc_bz() {
            return lc_bz;
        }

        public void setLc_bz(String lc_bz) {
            this.lc_bz = lc_bz;
        }

        public String getLc_prices() {
            return lc_prices;
        }

        public void setLc_prices(String lc_prices) {
            this.lc_prices = lc_prices;
        }
    }
}
