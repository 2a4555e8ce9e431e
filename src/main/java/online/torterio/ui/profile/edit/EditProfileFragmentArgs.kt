/*
 * Carries the two navigation arguments for EditProfileFragment, user name and user id, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys user_name and user_id.
 * toBundle writes both values. fromBundle and fromSavedStateHandle read both and throw
 * IllegalArgumentException for any missing or null value, so every instance they build holds two
 * non-null strings.
 */
package online.torterio.ui.profile.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
    val userName: String,
    val userId: String
) : NavArgs {
    /**
     * Both properties are non-null Strings, so no null is ever written; empty strings are stored
     * and read back unchanged.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("user_name", this.userName)
        result.putString("user_id", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // This sets the class loader the bundle uses if it must unparcel its contents before
            // the reads below.
            bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
            val __userName : String?
            if (bundle.containsKey("user_name")) {
                __userName = bundle.getString("user_name")
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_name\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("user_id")) {
                __userId = bundle.getString("user_id")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            // Both values are smart-cast to non-null String here because every null path above has
            // already thrown.
            return EditProfileFragmentArgs(__userName, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
            // This mirrors fromBundle check for check, so a handle holding the keys toBundle
            // writes yields an equal instance.
            val __userName : String?
            if (savedStateHandle.contains("user_name")) {
                __userName = savedStateHandle["user_name"]
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_name\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (savedStateHandle.contains("user_id")) {
                __userId = savedStateHandle["user_id"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return EditProfileFragmentArgs(__userName, __userId)
        }
    }
}
