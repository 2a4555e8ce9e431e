/*
 * Runtime-visible marker annotation without members, so only its presence carries information.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Experimental {
}
