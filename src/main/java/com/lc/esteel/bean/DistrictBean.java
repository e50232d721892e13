/*
 * Response of DistrictApiGet, two levels deep: each entry in the outer list carries its own
 * districts list.
 */
package com.lc.esteel.bean;

import java.util.List;

public class DistrictBean {

    private List<DistrictsBeanX> districts;

    public List<DistrictsBeanX> getDistricts() {
        return districts;
    }

    public static class DistrictsBeanX {

        private List<DistrictsBean> districts;

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        /**
         * One pickable district. AMapActivity shows its name and keeps its centre string as the
         * location it sends for conversion.
         */
        public static class DistrictsBean extends BaseBean {

            private String name;
            private String center;

            public String getName() {
                return name;
            }

            public String getCenter() {
                return center;
            }
        }
    }
}
