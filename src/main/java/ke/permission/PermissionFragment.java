package ke.permission;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import compat.PermissionRationaleApi31;
import compat.PermissionRationaleApi32;
import compat.PermissionRationaleBase;

import fragments.FragmentActivityRef;
import fragments.FragmentManagerRef;
import fragments.PlayerItem;
import fragments.SignalRErrorHandler;

import java.util.HashMap;

import reactive.ResultSubject;

import strictmode.RetainInstanceViolation;
import strictmode.StrictModeChecks;
import strictmode.StrictModeFlag;
import strictmode.StrictModePolicy;

/**
 * Holds pending permission requests by permission name and completes each one from the system
 * result.
 */
public class PermissionFragment extends PlayerItem {
    public final HashMap<String, ResultSubject> pendingRequests = new HashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs a RetainInstanceViolation, and handles it only when the policy detects
        // retain-instance usage for this class.
        StrictModeChecks.defaultPolicy.getClass();
        RetainInstanceViolation threadPolicy = new RetainInstanceViolation(1, this);
        StrictModeChecks.logViolation(threadPolicy);

        StrictModePolicy vmPolicy = StrictModeChecks.policyFor(this);
        if (vmPolicy.flags.contains(StrictModeFlag.DETECT_RETAIN_INSTANCE_USAGE)
                && StrictModeChecks.shouldHandle(vmPolicy, getClass(), RetainInstanceViolation.class)) {
            StrictModeChecks.handleViolation(vmPolicy, threadPolicy);
        }

        // Retained so pendingRequests survive configuration changes. When no fragment manager is
        // attached yet, only the change flag is recorded.
        retainInstance = true;
        FragmentManagerRef fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            fragmentManager.nonConfig.addRetained(this);
        } else {
            retainInstanceChangedWhileDetached = true;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 42 are handled here; all others are ignored.
        if (requestCode != 42) return;

        // Rationale flags for every permission are gathered before any subject is notified.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            SignalRErrorHandler host = this.host;
            boolean shouldShow;
            if (host != null) {
                int sdk = Build.VERSION.SDK_INT;
                // Below API 33 the notification permission never reports a rationale
                if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    FragmentActivityRef activity = host.activity;
                    // Picks the rationale check for API 32 and above, for exactly 31, or for older
                    // releases.
                    shouldShow = sdk >= 32
                            ? PermissionRationaleApi32.shouldShow(activity, permission)
                            : sdk == 31
                                    ? PermissionRationaleApi31.shouldShow(activity, permission)
                                    : PermissionRationaleBase.shouldShow(activity, permission);
                } else {
                    shouldShow = false;
                }
            } else {
                // With no host there is no activity to ask, so the result reports no rationale.
                shouldShow = false;
            }
            shouldShowRequestPermissionRationale[i] = shouldShow;
        }

        for (int i = 0, size = permissions.length; i < size; i++) {
            // Find the corresponding subject in the request chain

            ResultSubject subject = pendingRequests.get(permissions[i]);
            // A missing subject stops the loop, so permissions later in the array get no result
            // either.
            if (subject == null) {
                // No subject found
                Log.e("b", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                return;
            }
            // The request is removed before emitting, so it completes once and a repeated result
            // finds no subject.
            pendingRequests.remove(permissions[i]);
            // 0 is PERMISSION_GRANTED; grantResults is read at the same index as permissions.
            boolean granted = grantResults[i] == 0;
            subject.emit(
                new Permission(
                    permissions[i],
                    granted,
                    shouldShowRequestPermissionRationale[i]
                )
            );
            subject.complete();
        }
    }
}
