/*
 * Packs and unpacks the two required arguments of the project-details screen: a numeric project id
 * and a non-null user id. toBundle writes them under "project_id" and "user_id". fromBundle and
 * fromSavedStateHandle read the same keys back and throw IllegalArgumentException when either key
 * is absent or the user id is null. The key strings must therefore stay identical in all three
 * methods, and neither argument has a fallback value.
 */
package online.torterio.ui.projects.projectDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProjectDetailsFragmentArgs(
    val projectId: Long,
    val userId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("project_id", this.projectId)
        result.putString("user_id", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectDetailsFragmentArgs {
            bundle.setClassLoader(ProjectDetailsFragmentArgs::class.java.classLoader)
            val __projectId : Long
            // The containsKey check is needed because getLong returns 0 for an absent key, so
            // without it a missing id would pass as project 0.
            if (bundle.containsKey("project_id")) {
                __projectId = bundle.getLong("project_id")
            } else {
                throw IllegalArgumentException("Required argument \"project_id\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("user_id")) {
                __userId = bundle.getString("user_id")
                // A key can be present yet hold null, for example after putString("user_id",
                // null). That value is rejected here, because the constructor takes a non-null
                // String.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return ProjectDetailsFragmentArgs(__projectId, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProjectDetailsFragmentArgs {
            val __projectId : Long?
            if (savedStateHandle.contains("project_id")) {
                // SavedStateHandle hands back a boxed value, so a present key mapped to null must
                // be caught here before it reaches the non-null Long field.
                __projectId = savedStateHandle["project_id"]
                if (__projectId == null) {
                    throw IllegalArgumentException("Argument \"project_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id\" is missing and does not have an android:defaultValue")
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
            return ProjectDetailsFragmentArgs(__projectId, __userId)
        }
    }
}
