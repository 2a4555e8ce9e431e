/*
 * Carries the single required user_id navigation argument for the user screen, writing it into a
 * Bundle and reading it back from a Bundle or a SavedStateHandle.
 */
package online.torterio.ui.users

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class UserFragmentArgs(
  public val userId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // Stored under the key user_id, the same key that both readers look up.
    __outBundle.putString("user_id", this.userId)
    return __outBundle
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UserFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = UserFragmentArgs::class.java.classLoader
      val __userId : String?
      if (bundle.containsKey("user_id")) {
        __userId = bundle.getString("user_id")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
      }
      return UserFragmentArgs(__userId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserFragmentArgs {
      // Applies the same presence and null checks as fromBundle, but reads from the
      // SavedStateHandle.
      val __userId : String?
      if (savedStateHandle.contains("user_id")) {
        __userId = savedStateHandle["user_id"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
      }
      return UserFragmentArgs(__userId)
    }
  }
}
