/*
 * Packs and unpacks the single required argument of the likes screen, a numeric project id stored
 * under "project_id". fromBundle and fromSavedStateHandle both throw IllegalArgumentException when
 * the key is missing, and the handle path also throws when it holds null. toBundle and both
 * readers must use the same key string.
 */
package online.torterio.ui.projects.projectDetails.likes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LikesFragmentArgs(
    val projectId: Long,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("project_id", this.projectId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LikesFragmentArgs {
            bundle.setClassLoader(LikesFragmentArgs::class.java.classLoader)
            val __projectId : Long
            // getLong yields 0 for an absent key, so this check keeps a missing id from turning
            // into project 0.
            if (bundle.containsKey("project_id")) {
                __projectId = bundle.getLong("project_id")
            } else {
                throw IllegalArgumentException("Required argument \"project_id\" is missing and does not have an android:defaultValue")
            }
            return LikesFragmentArgs(__projectId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LikesFragmentArgs {
            val __projectId : Long?
            if (savedStateHandle.contains("project_id")) {
                __projectId = savedStateHandle["project_id"]
                // The handle returns a boxed Long?, and a present key mapped to null is rejected
                // because the field is a non-null Long.
                if (__projectId == null) {
                    throw IllegalArgumentException("Argument \"project_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id\" is missing and does not have an android:defaultValue")
            }
            return LikesFragmentArgs(__projectId)
        }
    }
}
