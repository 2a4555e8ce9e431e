/*
 * Carries the required user id argument between a Bundle or SavedStateHandle and a typed object.
 * toBundle writes it under user_id, and both factory methods read that key back. They reject input
 * where the key is absent or holds null.
 */
package online.torterio.ui.skills

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileSkillsFragmentArgs(
  val userId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("user_id", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileSkillsFragmentArgs {
      bundle.setClassLoader(ProfileSkillsFragmentArgs::class.java.classLoader)
      val __userId : String?
      if (bundle.containsKey("user_id")) {
        __userId = bundle.getString("user_id")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
      }
      return ProfileSkillsFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileSkillsFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("user_id")) {
        // Applies the same rules as fromBundle, but reads from saved state instead of a Bundle.
        __userId = savedStateHandle["user_id"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
      }
      return ProfileSkillsFragmentArgs(__userId)
    }
  }
}
