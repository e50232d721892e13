/*
 * Holds a status and tips pair plus one nested Invoice record, fp, whose twelve string fields
 * carry the key names listed in the comment above fp. The outer fields start as null, and fp stays
 * null until setFp runs. Every Invoice field starts as an empty string, so a newly built Invoice
 * returns empty text from its getters unless null is stored later.
 */
package com.lc.esteel.bean;

public class InvoiceBean {

    /**
     * fp : {"lc_fp_type":"","lc_fp_gsmc":"","lc_fp_number":"","lc_fp_dh":"","s_province":"","s_city":"","s_county":"","lc_fp_dz":"","lc_fp_khh":"","lc_fp_yhzh":"","lc_fp_name":"","lc_fp_tel":""}
     */
    private String tips;
    private String status;
    /**
     * Callers must check fp for null before reaching the Invoice getters, because nothing here
     * creates one.
     */
    private Invoice fp;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Invoice getFp() {
        return fp;
    }

    public void setFp(Invoice fp) {
        this.fp = fp;
    }

    /**
     * Invoice is an inner, non-static class, so code outside InvoiceBean can construct one only
     * through an existing InvoiceBean, as in outer.new Invoice().
     */
    public class Invoice {


        /**
         * lc_fp_type :
         * lc_fp_gsmc :
         * lc_fp_number :
         * lc_fp_dh :
         * s_province :
         * s_city :
         * s_county :
         * lc_fp_dz :
         * lc_fp_khh :
         * lc_fp_yhzh :
         * lc_fp_name :
         * lc_fp_tel :
         */

        private String lc_fp_type="";
        private String lc_fp_gsmc="";
        private String lc_fp_number="";
        private String lc_fp_dh="";
        /**
         * s_province, s_city and s_county share the empty default of the lc_fp_ fields even though
         * they lack that prefix.
         */
        private String s_province="";
        private String s_city="";
        private String s_county="";
        private String lc_fp_dz="";
        private String lc_fp_khh="";
        private String lc_fp_yhzh="";
        private String lc_fp_name="";
        private String lc_fp_tel="";

        public String getLc_fp_type() {
            return lc_fp_type;
        }

        /**
         * Setters store any value as given, including null, and the stored value then replaces the
         * empty default.
         */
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

        public String getLc_fp_dh() {
            return lc_fp_dh;
        }

        public void setLc_fp_dh(String lc_fp_dh) {
            this.lc_fp_dh = lc_fp_dh;
        }

        public String getS_province() {
            return s_province;
        }

        public void setS_province(String s_province) {
            this.s_province = s_province;
        }

        public String getS_city() {
            return s_city;
        }

        public void setS_city(String s_city) {
            this.s_city = s_city;
        }

        public String getS_county() {
            return s_county;
        }

        public void setS_county(String s_county) {
            this.s_county = s_county;
        }

        public String getLc_fp_dz() {
            return lc_fp_dz;
        }

        public void setLc_fp_dz(String lc_fp_dz) {
            this.lc_fp_dz = lc_fp_dz;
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
    }
}
