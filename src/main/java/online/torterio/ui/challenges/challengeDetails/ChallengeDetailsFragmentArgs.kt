/*
 * Carries the required challengeId navigation argument under the key "challenge_id". It writes the
 * value to a Bundle and reads it back from either a Bundle or a SavedStateHandle. Both readers
 * throw IllegalArgumentException when the key is absent, since there is no default to fall back
 * on.
 */
package online.torterio.ui.challenges.challengeDetails

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeDetailsFragmentArgs(
    val challengeId: Long
) : NavArgs {
    /**
     * Writes under the same key that both readers look up, so the bundle it returns can be read
     * back by fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("challenge_id", this.challengeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeDetailsFragmentArgs {
            bundle.classLoader = ChallengeDetailsFragmentArgs::class.java.classLoader
            val __challengeId : Long
            if (bundle.containsKey("challenge_id")) {
                __challengeId = bundle.getLong("challenge_id")
            } else {
                throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
            }
            return ChallengeDetailsFragmentArgs(__challengeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChallengeDetailsFragmentArgs {
            val __challengeId : Long?
            if (savedStateHandle.contains("challenge_id")) {
                __challengeId = savedStateHandle["challenge_id"]
                // A key that is present but holds null is rejected, because a Long argument has no
                // null form.
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challenge_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
            }
            return ChallengeDetailsFragmentArgs(__challengeId)
        }
    }
}
