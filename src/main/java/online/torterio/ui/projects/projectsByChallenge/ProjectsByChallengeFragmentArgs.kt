/*
 * Converts the one required navigation argument, a Long challenge id under the key "challenge_id",
 * between this typed object and a Bundle or a SavedStateHandle. toBundle writes that key and both
 * companion factories read it back, throwing IllegalArgumentException when it is absent, so a
 * round trip gives an equal object.
 */
package online.torterio.ui.projects.projectsByChallenge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProjectsByChallengeFragmentArgs(
    val challengeId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putLong("challenge_id", this.challengeId)
        return __outBundle
    }

    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectsByChallengeFragmentArgs {
            bundle.setClassLoader(ProjectsByChallengeFragmentArgs::class.java.getClassLoader())
            val __challengeId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // could not be told apart from a stored id of 0.
            if (bundle.containsKey("challenge_id")) {
                __challengeId = bundle.getLong("challenge_id")
            } else {
                throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
            }
            return ProjectsByChallengeFragmentArgs(__challengeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProjectsByChallengeFragmentArgs {
            // Nullable because reading a SavedStateHandle yields T?, so a key that is present but
            // mapped to null gets its own error, separate from the missing-key error.
            val __challengeId : Long?
            if (savedStateHandle.contains("challenge_id")) {
                __challengeId = savedStateHandle["challenge_id"]
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challenge_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
            }
            return ProjectsByChallengeFragmentArgs(__challengeId)
        }
    }
}
