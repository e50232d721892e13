/*
 * Holds a banner list of image strings, three separate lists sorts1 to sorts3 sharing one entry
 * type, and an evaluate list of name and content pairs.
 */
package com.lc.esteel.bean;

import java.util.List;

public class IndexBean {

    private List<BannerBean> banner;
    private List<SortsBean> sorts1;
    private List<SortsBean> sorts2;
    private List<SortsBean> sorts3;
    private List<EvaluateBean> evaluate;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<SortsBean> getSorts1() {
        return sorts1;
    }

    public List<SortsBean> getSorts2() {
        return sorts2;
    }

    public List<SortsBean> getSorts3() {
        return sorts3;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public static class BannerBean {

        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * This nested SortsBean has the same three fields as the top-level
     * com.lc.esteel.bean.SortsBean but is a separate type. Inside this file the simple name means
     * the nested one.
     */
    public static class SortsBean {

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

    public static class EvaluateBean {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
