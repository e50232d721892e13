// Stand-in for the com.zcx.helper framework's AppInit, written from the app's call sites.
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Application settings; only scale is read (by ScaleScreenHelperFactory). */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AppInit {
    String name();

    boolean log();

    float scale();

    boolean initialize();
}
