/*
 * Holds a status and a list of entries, each with a user picture, a user name, a datetime, lc_xj,
 * content and a list of picture items.
 */
package com.lc.esteel.bean;

import java.util.List;

public class MyEvaluateBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String userpic;
        private String username;
        private String lc_datetime;
        private String lc_xj;
        private String lc_content;
        /**
         * Each entry carries its own list, so one entry can hold several pictures, each a PicBean
         * wrapping one lc_pic string.
         */
        private List<PicBean> pic;

        public String getUserpic() {
            return userpic;
        }

        public String getUsername() {
            return username;
        }

        public String getLc_datetime() {
            return lc_datetime;
        }

        public String getLc_xj() {
            return lc_xj;
        }

        public String getLc_content() {
            return lc_content;
        }

        public List<PicBean> getPic() {
            return pic;
        }
    }

    /**
     * The only field is lc_pic; there is no id or order field, so the pictures keep whatever order
     * the list has.
     */
    public static class PicBean {

        private String lc_pic;

        public String getLc_pic() {
            return lc_pic;
        }
    }
}
