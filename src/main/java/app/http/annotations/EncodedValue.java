/*
 * Runtime-visible annotation with an encoding string that defaults to "binary" and an optional
 * value, empty by default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    String encoding() default "binary";
    String value() default "";
}
