/*
 * Holds the order totals dingdan_price, sj, yh, yf, jl, gb and sl, all as strings, plus
 * dingdan_list. Its JxsBean groups each hold a jxs_goods list of GoodsBean lines. Everything is
 * read-only through getters.
 */
package com.lc.esteel.bean;

import java.util.List;

public class OrderConfirmBean {

    private String dingdan_price;
    private String sj;
    private String yh;
    private String yf;
    private String jl;
    private String gb;
    private String sl;
    private List<JxsBean> dingdan_list;

    public String getDingdan_price() {
        return dingdan_price;
    }

    public String getSj() {
        return sj;
    }

    public String getYh() {
        return yh;
    }

    public String getYf() {
        return yf;
    }

    public String getJl() {
        return jl;
    }

    public String getGb() {
        return gb;
    }

    public String getSl() {
        return sl;
    }

    public List<JxsBean> getDingdan_list() {
        return dingdan_list;
    }

    /**
     * This JxsBean is separate from com.lc.esteel.bean.JxsBean and GwcListBean.JxsBean. Inside
     * this file the simple name means this nested one.
     */
    public static class JxsBean {

        private List<GoodsBean> jxs_goods;

        public List<GoodsBean> getJxs_goods() {
            return jxs_goods;
        }
    }

    /**
     * The fields mirror GwcListBean.DataBean except that the title is c_title, bz is added and id
     * is missing. With no setters, zs here cannot be changed after loading.
     */
    public static class GoodsBean {

        private String jxs;
        private String sorts;
        private String c_title;
        private String city;
        private String cz;
        private String ys;
        private String gg;
        private String sh;
        private String bh;
        private String zz;
        private String price;
        private String zs;
        private String qd;
        private String lc_zprice;
        private String bz;

        public String getJxs() {
            return jxs;
        }

        public String getSorts() {
            return sorts;
        }

        public String getC_title() {
            return c_title;
        }

        public String getCity() {
            return city;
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

        public String getZs() {
            return zs;
        }

        public String getQd() {
            return qd;
        }

        public String getLc_zprice() {
            return lc_zprice;
        }

        public String getBz() {
            return bz;
        }
    }
}
