/*
 * Holds the detail of one order: a status and tips pair and a single OrderBean, dingdan, where
 * MyOrderBean keeps a list under the same name. OrderBean gathers name, phone, price, pay, lc_fp_
 * and lc_tk values along with a list of GoodsBean entries. Every field is a String or a List with
 * no initializer, so each getter returns null until set. OrderBean is an inner class tied to an
 * OrderDetailsBean instance, while GoodsBean is static and can stand alone.
 */
package com.lc.esteel.bean;

import java.util.List;

public class OrderDetailsBean {

    private String status;
    private String tips;
    /**
     * This is a single object, not a list, so code written against MyOrderBean.getDingdan cannot
     * be reused here unchanged; it stays null until setDingdan runs.
     */
    private OrderBean dingdan;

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

    public OrderBean getDingdan() {
        return dingdan;
    }

    public void setDingdan(OrderBean dingdan) {
        this.dingdan = dingdan;
    }

    /**
     * OrderBean is non-static, so it can be constructed only through an existing OrderDetailsBean,
     * as in details.new OrderBean(). It shares no type with MyOrderBean.OrderBean despite having
     * the same simple name.
     */
    public class OrderBean {

        /**
         * lc_name, lc_phone and lc_place are stored apart from address, and nothing here combines
         * or checks them.
         */
        private String lc_name;
        private String lc_phone;
        private String lc_place;
        /**
         * lc_add_times and lc_add_time are two separate fields with their own accessors, so
         * setting one leaves the other untouched.
         */
        private String lc_add_times;
        private String lc_yh;
        private String lc_gb;
        /**
         * lc_price, dingdan_price and pricez sit side by side and are each read on their own. They
         * are text, so any total or comparison has to parse them, and this class never keeps them
         * consistent with one another.
         */
        private String lc_price;
        private String lc_add_time;
        private String lc_pay;
        private String lc_express_way;
        private String address;
        /**
         * The nine lc_fp_ fields share their names with the nine in InvoiceBean.Invoice, but here
         * they start as null instead of empty. This class also has no s_province, s_city or
         * s_county values.
         */
        private String lc_fp_type;
        private String lc_fp_gsmc;
        private String lc_fp_number;
        private String lc_fp_dz;
        private String lc_fp_dh;
        private String lc_fp_khh;
        private String lc_fp_yhzh;
        private String lc_fp_name;
        private String lc_fp_tel;
        private String num;
        private String pricez;
        private String zhuangtai;
        /**
         * In this file GoodsBean names the nested static class below, not the top-level
         * com.lc.esteel.bean.GoodsBean, because the member class shadows it.
         */
        private List<GoodsBean> goods;
        private String dingdan_price;
        private String lc_number;

        /**
         * lc_tk and tk are separate fields, as are the other lc_tk_ values, and none of them is
         * derived from another. The accessors for tk and jl come first in the class but behave
         * like the rest.
         */
        private String lc_tk;
        private String tk;
        private String lc_tk_numeber;
        private String lc_tk_price;
        private String lc_tk_date;
        private String jl;

        public String getTk() {
            return tk;
        }

        public void setTk(String tk) {
            this.tk = tk;
        }

        public String getJl() {
            return jl;
        }

        public void setJl(String jl) {
            this.jl = jl;
        }

        public String getDingdan_price() {
            return dingdan_price;
        }

        public void setDingdan_price(String dingdan_price) {
            this.dingdan_price = dingdan_price;
        }

        public String getLc_number() {
            return lc_number;
        }

        public void setLc_number(String lc_number) {
            this.lc_number = lc_number;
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

        public String getLc_tk_date() {
            return lc_tk_date;
        }

        public void setLc_tk_date(String lc_tk_date) {
            this.lc_tk_date = lc_tk_date;
        }

        public String getLc_tk_price() {
            return lc_tk_price;
        }

        public void setLc_tk_price(String lc_tk_price) {
            this.lc_tk_price = lc_tk_price;
        }

        public String getLc_tk() {
            return lc_tk;
        }

        public void setLc_tk(String lc_tk) {
            this.lc_tk = lc_tk;
        }

        public String getLc_tk_numeber() {
            return lc_tk_numeber;
        }

        public void setLc_tk_numeber(String lc_tk_numeber) {
            this.lc_tk_numeber = lc_tk_numeber;
        }

        public String getLc_name() {
            return lc_name;
        }

        public void setLc_name(String lc_name) {
            this.lc_name = lc_name;
        }

        public String getLc_phone() {
            return lc_phone;
        }

        public void setLc_phone(String lc_phone) {
            this.lc_phone = lc_phone;
        }

        public String getLc_place() {
            return lc_place;
        }

        public void setLc_place(String lc_place) {
            this.lc_place = lc_place;
        }

        public String getLc_yh() {
            return lc_yh;
        }

        public void setLc_yh(String lc_yh) {
            this.lc_yh = lc_yh;
        }

        public String getLc_gb() {
            return lc_gb;
        }

        public void setLc_gb(String lc_gb) {
            this.lc_gb = lc_gb;
        }

        public String getLc_price() {
            return lc_price;
        }

        public void setLc_price(String lc_price) {
            this.lc_price = lc_price;
        }

        public String getLc_add_time() {
            return lc_add_time;
        }

        public void setLc_add_time(String lc_add_time) {
            this.lc_add_time = lc_add_time;
        }

        public String getLc_add_times() {
            return lc_add_times;
        }

        public void setLc_add_times(String lc_add_times) {
            this.lc_add_times = lc_add_times;
        }

        public String getLc_pay() {
            return lc_pay;
        }

        public void setLc_pay(String lc_pay) {
            this.lc_pay = lc_pay;
        }

        public String getLc_express_way() {
            return lc_express_way;
        }

        public void setLc_express_way(String lc_express_way) {
            this.lc_express_way = lc_express_way;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLc_fp_type() {
            return lc_fp_type;
        }

        public void setLc_fp_type(String lc_fp_type) {
            this.lc_fp_type = lc_fp_type;
        }

        public String getLc_fp_gsmc() {
            return lc_fp_gsmc;
        }

        public void setLc_fp_gsmc(String lc_fp_gsmc) {
            this.lc_fp_gsmc = lc_fp_gsmc;
        }

        public String getLc_fp_number() {
            return lc_fp_number;
        }

        public void setLc_fp_number(String lc_fp_number) {
            this.lc_fp_number = lc_fp_number;
        }

        public String getLc_fp_dz() {
            return lc_fp_dz;
        }

        public void setLc_fp_dz(String lc_fp_dz) {
            this.lc_fp_dz = lc_fp_dz;
        }

        public String getLc_fp_dh() {
            return lc_fp_dh;
        }

        public void setLc_fp_dh(String lc_fp_dh) {
            this.lc_fp_dh = lc_fp_dh;
        }

        public String getLc_fp_khh() {
            return lc_fp_khh;
        }

        public void setLc_fp_khh(String lc_fp_khh) {
            this.lc_fp_khh = lc_fp_khh;
        }

        public String getLc_fp_yhzh() {
            return lc_fp_yhzh;
        }

        public void setLc_fp_yhzh(String lc_fp_yhzh) {
            this.lc_fp_yhzh = lc_fp_yhzh;
        }

        public String getLc_fp_name() {
            return lc_fp_name;
        }

        public void setLc_fp_name(String lc_fp_name) {
            this.lc_fp_name = lc_fp_name;
        }

        public String getLc_fp_tel() {
            return lc_fp_tel;
        }

        public void setLc_fp_tel(String lc_fp_tel) {
            this.lc_fp_tel = lc_fp_tel;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes show up in this order.
         * It stays null until setGoods runs, which is not the same as an empty list.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * GoodsBean is static, so it can be built without an OrderDetailsBean. It matches
     * MyOrderBean.GoodsBean except for c_title where that class has lc_title, and the two are
     * separate types.
     */
    public static class GoodsBean {

        private String lc_sorts;
        private String c_title;
        private String lc_city;
        private String lc_jxs;
        private String lc_cz;
        private String lc_ys;
        private String lc_gg;
        private String lc_sh;
        private String lc_bh;
        private String lc_zz;
        /**
         * Prices are text, so a blank or non-numeric value fails only where a caller parses it.
         */
        private String lc_price;
        private String lc_qd;
        /**
         * lc_zs, lc_bz and lc_prices also exist in MyOrderBean.GoodsBean but not in the top-level
         * GoodsBean, which has lc_id, lc_dj, lc_zprice and lc_zprices instead.
         */
        private String lc_zs;
        private String lc_bz;
        private String lc_prices;

        public String getLc_sorts() {
            return lc_sorts;
        }

        public void setLc_sorts(String lc_sorts) {
            this.lc_sorts = lc_sorts;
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

        public String getLc_prices() {
            return lc_prices;
        }

        public void setLc_prices(String lc_prices) {
            this.lc_prices = lc_prices;
        }

        public String getLc_bz() {
            return lc_bz;
        }

        public void setLc_bz(String lc_bz) {
            this.lc_bz = lc_bz;
        }
    }
}
