/*
 * Runtime-visible annotation with a required string array and no default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Values {
    String[] value();
}
