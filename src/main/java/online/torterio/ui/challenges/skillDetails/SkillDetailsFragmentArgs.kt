/*
 * Carries the required skill_id navigation argument as a Long and converts it to and from a Bundle
 * or a SavedStateHandle. Both factory methods throw IllegalArgumentException when the key is
 * missing, since the argument has no default. The SavedStateHandle path also rejects a stored
 * null. toBundle writes the value back under the same key.
 */
package online.torterio.ui.challenges.skillDetails

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SkillDetailsFragmentArgs(
    val skillId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkillDetailsFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = SkillDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("skill_id")) {
                throw IllegalArgumentException("Required argument \"skill_id\" is missing and does not have an android:defaultValue")
            }
            return SkillDetailsFragmentArgs(bundle.getLong("skill_id"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SkillDetailsFragmentArgs {
            if (!savedStateHandle.contains("skill_id")) {
                throw IllegalArgumentException("Required argument \"skill_id\" is missing and does not have an android:defaultValue")
            }
            // Reading it as Long? lets a stored null reach the check below instead of failing on
            // unboxing.
            val skillId : Long? = savedStateHandle["skill_id"]
            if (skillId == null) {
                throw IllegalArgumentException("Argument \"skill_id\" of type long does not support null values")
            }
            return SkillDetailsFragmentArgs(skillId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("skill_id", this.skillId)
        return result
    }
}
