/*
 * Holds one user profile record: a Msg carrying picurl, lc_name, lc_sex, lc_tel, dz and the three
 * region parts s_province, s_city and s_county. Every value is a string exposed only through a
 * getter, and anything missing from the source stays null.
 */
package com.lc.esteel.bean;

public class UserMsgBean {

    /**
     * Holds a single Msg object, not a collection, even though it is named list.
     */
    private Msg list;

    public Msg getList() {
        return list;
    }

    public static class Msg {

        private String picurl;
        private String lc_name;
        private String lc_sex;
        private String lc_tel;
        private String dz;
        private String s_province;
        private String s_city;
        private String s_county;

        public String getPicurl() {
            return picurl;
        }

        public String getLc_name() {
            return lc_name;
        }

        public String getLc_sex() {
            return lc_sex;
        }

        public String getLc_tel() {
            return lc_tel;
        }

        public String getDz() {
            return dz;
        }

        public String getS_province() {
            return s_province;
        }

        public String getS_city() {
            return s_city;
        }

        public String getS_county() {
            return s_county;
        }
    }
}
