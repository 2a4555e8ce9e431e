/*
 * Runtime-visible annotation: a required method string, an optional path (empty by default) and a
 * hasBody flag that defaults to false.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
    boolean hasBody() default false;
    String method();
    String path() default "";
}
