/*
 * Holds a status and a list of address entries under the key address.
 */
package com.lc.esteel.bean;

import java.util.List;

public class MapListBean {

    private String status;
    private List<DataBean> address;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getAddress() {
        return address;
    }

    /**
     * One entry with id, name, phone, dz and zt, all strings. Unlike ExchangeShowBean.Address, it
     * has no separate province, city or county fields.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String phone;
        private String dz;
        private String zt;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDz() {
            return dz;
        }

        public String getZt() {
            return zt;
        }
    }
}
