/*
 * Sets up a TitleView in one call: with one string it becomes the title, with two the second also
 * becomes the right text through the case fall-through; any other count keeps the builder
 * defaults.
 */
package com.lc.esteel.util;

import android.app.Activity;

import com.lc.esteel.view.TitleView;

public class UtilTitleView {

    public static void initTitle(Activity activity, TitleView titleView, String... strings) {
        TitleBuilder titleBuilder = new TitleBuilder(activity, titleView);
        switch (strings.length) {
            case 2:
                titleBuilder.setRightText(strings[1]);
            case 1:
                titleBuilder.setTitle(strings[0]);
        }
        titleBuilder.create();
    }
}
