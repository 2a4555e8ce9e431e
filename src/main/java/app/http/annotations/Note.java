/*
 * Runtime-visible annotation holding one optional string, empty by default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Note {
    String value() default "";
}
