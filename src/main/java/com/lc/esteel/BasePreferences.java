/*
 * Typed getters and setters over a named AppPreferences store, each value kept under its own fixed
 * key. Every getter returns an empty string when nothing has been saved, except getUserCity.
 */
package com.lc.esteel;

import com.zcx.helper.app.AppPreferences;

public class BasePreferences extends AppPreferences {
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_CITY = "user_city";
    private static final String LOCATION_CITY = "location_city";

    public BasePreferences(String name) {
        super(name);
    }

    public void setUserID(String user_id) {
        putString(USER_ID, user_id);
    }

    public String getUserID() {
        return getString(USER_ID, "");
    }

    public void setUserName(String user_name) {
        putString(USER_NAME, user_name);
    }

    public String getUserName() {
        return getString(USER_NAME, "");
    }

    public void setUserCity(String user_city) {
        putString(USER_CITY, user_city);
    }

    public String getUserCity() {
        // Defaults to 厦门市 (Xiamen) until a user city has been saved.
        return getString(USER_CITY, "厦门市");
    }

    public void setLocationCity(String location_city) {
        putString(LOCATION_CITY, location_city);
    }

    public String getLocationCity() {
        return getString(LOCATION_CITY, "");
    }

}
