/*
 * Holds the project id navigation argument for the comments screen. It writes the id to a Bundle
 * under the "project_id" key and reads it back from either a Bundle or a SavedStateHandle. Both
 * readers throw IllegalArgumentException when the key is absent.
 */
package online.torterio.ui.projects.comments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommentsFragmentArgs(
  val projectId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("project_id", this.projectId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentsFragmentArgs {
      bundle.classLoader = CommentsFragmentArgs::class.java.classLoader
      val __projectId : Long
      // The key check is needed because getLong returns 0 for a missing key, which would otherwise
      // pass silently as project id 0.
      if (bundle.containsKey("project_id")) {
        __projectId = bundle.getLong("project_id")
      } else {
        throw IllegalArgumentException("Required argument \"project_id\" is missing and does not have an android:defaultValue")
      }
      return CommentsFragmentArgs(__projectId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentsFragmentArgs {
      val __projectId : Long?
      if (savedStateHandle.contains("project_id")) {
        // The handle can hold null under a present key, so that case is rejected separately from a
        // missing key.
        __projectId = savedStateHandle["project_id"]
        if (__projectId == null) {
          throw IllegalArgumentException("Argument \"project_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_id\" is missing and does not have an android:defaultValue")
      }
      return CommentsFragmentArgs(__projectId)
    }
  }
}
