/*
 * Holds one address as name, phone, jwd, province, city, county, dz and zt strings. province,
 * city, county and jwd carry the same names as the extras AMapActivity returns.
 */
package com.lc.esteel.bean;

public class MapShowBean {

    private String name;
    private String phone;
    private String jwd;
    private String province;
    private String city;
    private String county;
    private String dz;
    private String zt;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getJwd() {
        return jwd;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDz() {
        return dz;
    }

    public String getZt() {
        return zt;
    }
}
