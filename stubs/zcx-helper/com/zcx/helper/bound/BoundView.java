// Stand-in for the com.zcx.helper framework's BoundView, written from the app's call sites.
package com.zcx.helper.bound;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** View id that AppRecyclerAdapter binds into the annotated ViewHolder field. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BoundView {
    int value();
}
