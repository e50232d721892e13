/*
 * Holds one price string plus a list of entries, each with a goods name, an add time and a price.
 */
package com.lc.esteel.bean;

import java.util.List;

public class CoinListBean {

    private String price;
    private List<DataBean> list;

    public String getPrice() {
        return price;
    }

    public List<DataBean> getList() {
        return list;
    }

    /**
     * Every value in an entry is a string, prices and times included, so any arithmetic needs a
     * parse first.
     */
    public static class DataBean {

        private String lc_goodsname;
        private String lc_add_time;
        private String lc_price;

        public String getLc_goodsname() {
            return lc_goodsname;
        }

        public String getLc_add_time() {
            return lc_add_time;
        }

        public String getLc_price() {
            return lc_price;
        }
    }
}
