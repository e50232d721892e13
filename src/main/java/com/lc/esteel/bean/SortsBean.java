/*
 * Holds a list of Sorts entries, each with pic, title and ms strings. It has the same fields as
 * IndexBean.SortsBean but is a separate, non-interchangeable type.
 */
package com.lc.esteel.bean;

import java.util.List;

public class SortsBean {

    private List<Sorts> sorts;

    public List<Sorts> getSorts() {
        return sorts;
    }

    public static class Sorts {

        private String pic;
        private String title;
        private String ms;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getMs() {
            return ms;
        }
    }
}
