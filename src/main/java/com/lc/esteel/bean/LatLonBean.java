package com.lc.esteel.bean;

/**
 * Gson target of LatLonGet; no caller reads its fields.
 */
public class LatLonBean {
}
