/*
 * Holds a tab id and a user id as navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys tab_id_key and user_id. toBundle writes both keys, and
 * fromBundle and fromSavedStateHandle read them back, so the key strings must stay identical in
 * all three places. For example, FollowsFragmentArgs(1, "abc") survives a toBundle and fromBundle
 * round trip as an equal instance.
 */
package online.torterio.ui.users.followers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FollowsFragmentArgs(
    val tabIdKey: Int,
    val userId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tab_id_key", this.tabIdKey)
        result.putString("user_id", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowsFragmentArgs {
            // The class loader is set on the bundle before its first read.
            bundle.classLoader = FollowsFragmentArgs::class.java.classLoader
            // Both keys are required: a missing key, or a user_id stored as null, throws
            // IllegalArgumentException instead of falling back to a default.
            val __tabIdKey : Int
            if (bundle.containsKey("tab_id_key")) {
                __tabIdKey = bundle.getInt("tab_id_key")
            } else {
                throw IllegalArgumentException("Required argument \"tab_id_key\" is missing and does not have an android:defaultValue")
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
            return FollowsFragmentArgs(__tabIdKey, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowsFragmentArgs {
            val __tabIdKey : Int?
            if (savedStateHandle.contains("tab_id_key")) {
                // A SavedStateHandle stores boxed values, so the tab id can come back null and is
                // checked before it is used as an Int.
                __tabIdKey = savedStateHandle["tab_id_key"]
                if (__tabIdKey == null) {
                    throw IllegalArgumentException("Argument \"tab_id_key\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tab_id_key\" is missing and does not have an android:defaultValue")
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
            return FollowsFragmentArgs(__tabIdKey, __userId)
        }
    }
}
