/*
 * Checks whether a permission is granted. It reads a PermissionFragment from a holder built for a
 * DialogActivity and asks that fragment's context.
 */
package ke.permission;

import android.content.Context;

import app.core.PolymorphicHolder;

import io.jaldafen.android.presentation.mvp.dialog.view.DialogActivity;

public final class PermissionHelper {
    public static final Object LOCK = new Object();

    public final PolymorphicHolder host;

    public PermissionHelper(DialogActivity activity) {
        this.host = new PolymorphicHolder(this, 16, activity.B());
    }

    /**
     * Returns true if the permission is already granted.
     */
    public boolean isPermissionGranted(String permission) {
        // The cached value is cast to PermissionFragment. A detached fragment has no context, so
        // the check fails fast instead of returning a result.
        PermissionFragment permissionsFragment = (PermissionFragment) host.getCache();
        Context context = permissionsFragment.getContext();
        if (context == null) throw new IllegalStateException("This fragment must be attached to an activity.");
        // Zero is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
        return context.checkSelfPermission(permission) == 0;
    }
}
