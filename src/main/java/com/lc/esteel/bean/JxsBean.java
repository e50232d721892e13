/*
 * Holds a status and a list of entries, each with id, name, jl and kc strings.
 */
package com.lc.esteel.bean;

import java.util.List;

public class JxsBean {

    private String status;
    private List<DataBean> list;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getList() {
        return list;
    }

    /**
     * This is a different type from GwcListBean.JxsBean and OrderConfirmBean.JxsBean, despite the
     * shared name; id and kc are strings, so they need a parse before any comparison by value.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String jl;
        private String kc;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getJl() {
            return jl;
        }

        public String getKc() {
            return kc;
        }
    }
}
