/*
 * Holds a status, a single Goods object stored under the key list, and a list of addresses. Here
 * list is one object, not a collection, unlike the list fields of the other holders, so code that
 * expects a list will not fit.
 */
package com.lc.esteel.bean;

import java.util.List;

public class ExchangeShowBean {

    private String status;
    private Goods list;
    private List<Address> address;

    public String getStatus() {
        return status;
    }

    public Goods getList() {
        return list;
    }

    public List<Address> getAddress() {
        return address;
    }

    /**
     * The goods: picture, title and price strings.
     */
    public static class Goods {

        private String pic;
        private String lc_title;
        private String lc_price;

        public String getPic() {
            return pic;
        }

        public String getLc_title() {
            return lc_title;
        }

        public String getLc_price() {
            return lc_price;
        }
    }

    /**
     * One address entry: id, name, phone and lc_zt, the three region names s_province, s_city and
     * s_county, and dz. All of these are strings.
     */
    public static class Address {

        private String lc_id;
        private String lc_name;
        private String lc_phone;
        private String lc_zt;
        private String s_province;
        private String s_city;
        private String s_county;
        private String dz;

        public String getLc_id() {
            return lc_id;
        }

        public String getLc_name() {
            return lc_name;
        }

        public String getLc_phone() {
            return lc_phone;
        }

        public String getLc_zt() {
            return lc_zt;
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

        public String getDz() {
            return dz;
        }
    }
}
