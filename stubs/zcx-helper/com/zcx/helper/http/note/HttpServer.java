// Stand-in for the com.zcx.helper framework's HttpServer, written from the app's call sites.
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Base URL (ending in '/') of the requests of the annotated class and its subclasses. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpServer {
    String value();
}
