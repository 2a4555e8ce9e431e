/*
 * Runs runtime permission checks for the camera and for reading and writing external storage, and
 * runs a caller-supplied callback once the permission is held. Each check stores its callback in
 * the matching field and then does one of three things: runs the callback at once, shows a
 * rationale dialog, or asks the system for the permission. The hosting activity must forward its
 * onRequestPermissionsResult and onActivityResult calls here. Those handlers match the request
 * code and then either run the stored callback or show a dialog whose Settings button opens the
 * app details screen. Because the class is a singleton, it holds one callback per permission, and
 * a later check replaces the earlier one.
 */
package online.torterio.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requestPermissions
import javax.inject.Inject
import javax.inject.Singleton
import online.torterio.R

@Singleton
class PermissionManager @Inject constructor() {

    /**
     * Starts as a no-op and is replaced on every write check, so only the most recent caller's
     * callback is run when a grant arrives later.
     */
    var functionIfWriteExternalStoragePermissionGranted = {}
    var functionIfReadExternalStoragePermissionGranted = {}
    var functionIfCameraPermissionGranted = {}

    /**
     * Request codes not defined in the companion object are ignored. Only the first grant result
     * is read, because each request here asks for a single permission.
     */
    fun onRequestPermissionsResult(activity: AppCompatActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE -> {
                if (isGranted(grantResults)) {
                    functionIfWriteExternalStoragePermissionGranted.invoke()
                } else {
                    showNeedPermissionDialog(activity, requestCode, R.string.need_permission_write_external)
                }
            }
            REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE -> {
                if (isGranted(grantResults)) {
                    functionIfReadExternalStoragePermissionGranted.invoke()
                } else {
                    showNeedPermissionDialog(activity, requestCode, R.string.need_permission_read_external)
                }
            }
            REQUEST_CODE_PERMISSION_CAMERA -> {
                if (isGranted(grantResults)) {
                    functionIfCameraPermissionGranted.invoke()
                } else {
                    showNeedPermissionDialog(activity, requestCode, R.string.need_permission_camera)
                }
            }
        }
    }

    /**
     * Runs after the user returns from the settings screen, where no grant results are delivered,
     * so the permission is read again from the system. If it is still denied the dialog reappears,
     * and this loop repeats for as long as the user keeps choosing Settings.
     */
    fun onActivityResult(activity: AppCompatActivity, requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE -> {
                if (isPermissionAlreadyGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    functionIfWriteExternalStoragePermissionGranted.invoke()
                } else {
                    showNeedPermissionDialog(activity, requestCode, R.string.need_permission_write_external)
                }

            }
            REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE -> {
                if (isPermissionAlreadyGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    functionIfReadExternalStoragePermissionGranted.invoke()
                } else {
                    showNeedPermissionDialog(activity, requestCode, R.string.need_permission_read_external)
                }
            }
            REQUEST_CODE_PERMISSION_CAMERA -> {
                if (isPermissionAlreadyGranted(activity, Manifest.permission.CAMERA)) {
                    functionIfCameraPermissionGranted.invoke()
                } else {
                    showNeedPermissionDialog(activity, requestCode, R.string.need_permission_camera)
                }
            }
        }
    }

    /**
     * Despite its name, this asks the system for nothing: it only resolves the message text and
     * shows the explanation dialog.
     */
    private fun showNeedPermissionDialog(activity: AppCompatActivity, requestCode: Int, messageRes: Int) {
        requestPermission(activity, requestCode, activity.getString(messageRes))
    }

    /**
     * Explains with [message] why the permission is needed and offers the settings screen.
     */
    fun requestPermission(activity: AppCompatActivity, requestCode: Int, message: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.app_name))
        builder.setMessage(message)
        // OK has no listener, so it just closes the dialog and the stored callback never runs;
        // only the Settings button leads onward.
        builder.setPositiveButton(activity.getString(android.R.string.ok), null)
        builder.setNegativeButton(activity.getString(R.string.settings)) { _, _ -> openApplicationSettings(activity, requestCode) }
        builder.show()
    }

    private fun openApplicationSettings(activity: AppCompatActivity, requestCode: Int) {
        // The "package:" URI points the details screen at this app's own package.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        // Reusing the request code lets onActivityResult know which permission to re-check when
        // the user comes back.
        activity.startActivityForResult(intent, requestCode)
    }

    fun checkCameraPermission(activity: AppCompatActivity, functionIfPermissionGranted: () -> Unit) {
        // Stored before checking so that an asynchronous grant, or a return from settings, can
        // still reach the callback.
        this.functionIfCameraPermissionGranted = functionIfPermissionGranted
        return checkPermission(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_CAMERA, activity, R.string.need_permission_camera, functionIfPermissionGranted)
    }

    fun checkWriteExternalStoragePermission(activity: AppCompatActivity, functionIfPermissionGranted: () -> Unit) {
        this.functionIfWriteExternalStoragePermissionGranted = functionIfPermissionGranted
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE, activity, R.string.need_permission_write_external, functionIfPermissionGranted)
    }

    fun checkReadExternalStoragePermission(activity: AppCompatActivity, functionIfPermissionGranted: () -> Unit) {
        this.functionIfReadExternalStoragePermissionGranted = functionIfPermissionGranted
        return checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE, activity, R.string.need_permission_read_external, functionIfPermissionGranted)
    }

    private fun checkPermission(permission: String, requestCode: Int, activity: AppCompatActivity, messageRes: Int, functionIfPermissionGranted: () -> Unit) {
        // Below API 23, permissions are granted at install time, so the callback runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isPermissionAlreadyGranted(activity, permission)) {
                functionIfPermissionGranted.invoke()
            } else {
                // This is true when the user has denied before without choosing "don't ask again",
                // so an explanation is shown first. Otherwise the system prompt is requested
                // directly; if the permission was permanently denied, the system answers "denied"
                // and the settings dialog follows.
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    showRequestPermissionAgainDialog(activity, permission, requestCode, messageRes)
                } else {
                    requestPermissions(activity, arrayOf(permission), requestCode)
                }
            }
        } else {
            functionIfPermissionGranted.invoke()
        }
    }

    private fun showRequestPermissionAgainDialog(activity: AppCompatActivity, permission: String, requestCode: Int, messageRes: Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.app_name))
        builder.setMessage(messageRes)
        // Only OK re-issues the request; dismissing the dialog any other way ends the flow without
        // a result.
        builder.setPositiveButton(activity.getString(android.R.string.ok)) { _, _ -> requestPermissions(activity, arrayOf(permission), requestCode) }
        builder.show()
    }

    private fun isPermissionAlreadyGranted(activity: AppCompatActivity, permission: String): Boolean = activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        @JvmStatic
        fun isGranted(grantResults: IntArray): Boolean = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

        /**
         * These codes are matched in both result handlers and must not collide with other request
         * codes the activity forwards here, or foreign results would trigger these callbacks.
         */
        private const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 10001
        private const val REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 10002
        private const val REQUEST_CODE_PERMISSION_CAMERA = 10003
    }
}
