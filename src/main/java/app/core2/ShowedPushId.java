/*
 * Immutable value wrapper around one id string; equality, hashing and the text form all derive
 * from that string alone.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;


public final class ShowedPushId {
    public final String id;

    public ShowedPushId(String id) {
        this.id = id;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        // The same reference is equal at once; otherwise only another ShowedPushId whose id
        // matches, compared null-safely, counts as equal.
        if (this != obj) {
            if (!(obj instanceof ShowedPushId)) {
                return false;
            }
            ShowedPushId showedPushId = (ShowedPushId) obj;
            if (!Intrinsics.areEqual(this.id, showedPushId.id)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, this needs a non-null id or it throws NullPointerException.
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Checker.buildString(new StringBuilder("ShowedPush(id="), this.id, ')');
    }
}
