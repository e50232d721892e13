/*
 * Read-only record of one user's summary: picurl, name, price, title and five numbered counters
 * num0 to num4, all kept as strings. There are no setters, so the fields are filled directly from
 * a parsed reply, and any key absent from the reply leaves its field null.
 */
package com.lc.esteel.bean;

public class UserBean {

    private String picurl;
    private String name;
    private String price;
    private String num0;
    private String num1;
    private String num2;
    private String num3;
    private String num4;
    private String title;

    public String getPicurl() {
        return picurl;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getNum0() {
        return num0;
    }

    public String getNum1() {
        return num1;
    }

    public String getNum2() {
        return num2;
    }

    public String getNum3() {
        return num3;
    }

    public String getNum4() {
        return num4;
    }

    public String getTitle() {
        return title;
    }
}
