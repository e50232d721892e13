/*
 * Holds a list of entries, each with an id, a picture, a title and a price, all as strings.
 */
package com.lc.esteel.bean;

import java.util.List;

public class ExchangeAreaBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    /**
     * lc_id is a string like the rest, so comparing ids needs equals, not ==.
     */
    public static class DataBean {

        private String lc_id;
        private String pic;
        private String lc_title;
        private String lc_price;

        public String getLc_id() {
            return lc_id;
        }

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
}
