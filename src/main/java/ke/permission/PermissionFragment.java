/*
 * Retained fragment that turns permission results into Permission events. pendingRequests maps
 * each permission name to the PublishSubject waiting for it. When a result for request code 42
 * arrives, each matching subject gets one Permission and then completes, and its entry is removed,
 * so a subject gets at most one result.
 */
package ke.permission;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import io.reactivex.subjects.PublishSubject;


public class PermissionFragment extends Fragment {
    public final HashMap<String, PublishSubject> pendingRequests = new HashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained so pendingRequests survive configuration changes.
        setRetainInstance(true);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored and leave pendingRequests untouched.
        if (requestCode != 42) return;

        // Index i lines up with permissions[i] and grantResults[i].
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            boolean shouldShow = shouldShowRequestPermissionRationale(permission);
            shouldShowRequestPermissionRationale[i] = shouldShow;
        }

        for (int i = 0, size = permissions.length; i < size; i++) {
            // Find the corresponding subject in the request chain

            PublishSubject subject = pendingRequests.get(permissions[i]);
            // A missing subject ends the whole loop, so permissions later in the same result get
            // no delivery.
            if (subject == null) {
                // No subject found
                Log.e("b", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                return;
            }
            pendingRequests.remove(permissions[i]);
            // Zero is PackageManager.PERMISSION_GRANTED, so any other code yields granted false.
            boolean granted = grantResults[i] == 0;
            subject.onNext(
                new Permission(
                    permissions[i],
                    granted,
                    shouldShowRequestPermissionRationale[i]
                )
            );
            // Completing right after the single onNext ends the subscriber's stream for this
            // permission.
            subject.onComplete();
        }
    }
}
