/*
 * Immutable holder for one nullable URL string. Two instances are equal only when their URLs are
 * equal or both null, and a null URL hashes to 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;


public final class WelcomeVideoEntity {
    public final String url;

    public WelcomeVideoEntity(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeVideoEntity) || !Intrinsics.areEqual(this.url, ((WelcomeVideoEntity) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.url;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return Checker.buildString(new StringBuilder("WelcomeVideoEntity(url="), this.url, ")");
    }
}
