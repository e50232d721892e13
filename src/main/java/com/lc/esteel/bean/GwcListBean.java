/*
 * Holds a status and dingdan_list, a list of JxsBean groups whose jxs_goods lists hold DataBean
 * lines. Unlike the other fields, choose and zs have setters, so these two can change on the
 * client after loading, while everything else keeps the value it was filled with.
 */
package com.lc.esteel.bean;

import java.util.List;

public class GwcListBean {

    private String status;
    private List<JxsBean> dingdan_list;

    public String getStatus() {
        return status;
    }

    public List<JxsBean> getDingdan_list() {
        return dingdan_list;
    }

    public static class JxsBean {

        private List<DataBean> jxs_goods;
        /**
         * choose starts false unless filled, and setChoose is the only other way to change it. It
         * is kept per group, not per line.
         */
        private boolean choose;

        public List<DataBean> getJxs_goods() {
            return jxs_goods;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }

    /**
     * DataBean sits beside JxsBean, not inside it. It is a different type from
     * OrderConfirmBean.GoodsBean even though many field names match.
     */
    public static class DataBean {

        private String id;
        private String sorts;
        private String title;
        private String city;
        private String jxs;
        private String cz;
        private String ys;
        private String gg;
        private String sh;
        private String bh;
        private String zz;
        private String price;
        private String qd;
        private String lc_zprice;
        /**
         * zs is the only line field with a setter, so a line's zs can be edited after loading;
         * price and lc_zprice are left unchanged by that.
         */
        private String zs;

        public String getId() {
            return id;
        }

        public String getSorts() {
            return sorts;
        }

        public String getTitle() {
            return title;
        }

        public String getCity() {
            return city;
        }

        public String getJxs() {
            return jxs;
        }

        public String getCz() {
            return cz;
        }

        public String getYs() {
            return ys;
        }

        public String getGg() {
            return gg;
        }

        public String getSh() {
            return sh;
        }

        public String getBh() {
            return bh;
        }

        public String getZz() {
            return zz;
        }

        public String getPrice() {
            return price;
        }

        public String getQd() {
            return qd;
        }

        public String getLc_zprice() {
            return lc_zprice;
        }

        public String getZs() {
            return zs;
        }

        public void setZs(String zs) {
            this.zs = zs;
        }
    }
}
