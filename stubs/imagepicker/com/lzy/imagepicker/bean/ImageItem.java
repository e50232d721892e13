// Stand-in for the com.lzy.imagepicker picker's ImageItem, written from the app's call sites.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image. */
public class ImageItem implements Serializable {

    public String path;
}
