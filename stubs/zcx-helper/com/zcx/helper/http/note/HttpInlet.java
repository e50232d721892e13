// Stand-in for the com.zcx.helper framework's HttpInlet, written from the app's call sites.
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Path of a request, relative to its HttpServer base (no leading '/'). */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpInlet {
    String value();
}
