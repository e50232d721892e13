package com.lc.esteel.bean;

import java.util.List;

/**
 * Holds a list of messages, each with id, title, content and datetime strings plus a local check
 * flag.
 */
public class MessageListBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private String lc_id;
        private String lc_title;
        private String lc_content;
        private String lc_datetime;
        /**
         * ischeck starts false unless filled, and it is the only field here with a setter, so it
         * can be toggled per message after loading. It is read with ischeck() and written with
         * setIscheck().
         */
        private boolean ischeck;

        public String getLc_id() {
            return lc_id;
        }

        public String getLc_title() {
            return lc_title;
        }

        public String getLc_content() {
            return lc_content;
        }

        public String getLc_datetime() {
            return lc_datetime;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
