/*
 * Reduces a permissions response to a single shopView flag, then offers value equality, a
 * Boolean-style hash and a toString on that flag.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.torterio.remote.users.UserAccessRightsResponse;

public final class UserAccessRightsEntity {
    public final boolean shopView;

    public UserAccessRightsEntity(UserAccessRightsResponse userAccessRightsResponse) {
        boolean hasShopView = false;
        Intrinsics.checkNotNullParameter(userAccessRightsResponse, "response");
        // The shop is visible when any granted right is "Shop_View"
        List rights = userAccessRightsResponse.getPermissions();
        // A null permissions list yields false, and so does an empty one. The scan stops at the
        // first match, so duplicates change nothing.
        if (rights != null) {
            for (Object right : rights) {
                // Each element is cast to String, so a list holding any other type throws
                // ClassCastException. A null element simply fails to match. The comparison is
                // exact and case-sensitive.
                if (Intrinsics.areEqual((String) right, "Shop_View")) {
                    hasShopView = true;
                    break;
                }
            }
        }
        this.shopView = hasShopView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccessRightsEntity)) {
            return false;
        }
        if (this.shopView != ((UserAccessRightsEntity) obj).shopView) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.shopView ? 1231 : 1237;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAccessRightsEntity(shopView=");
        sb.append(this.shopView);
        sb.append(')');
        return sb.toString();
    }
}
