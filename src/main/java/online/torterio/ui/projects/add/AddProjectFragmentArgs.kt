/*
 * Holds the two arguments of the add-project screen and moves them between a Bundle, a
 * SavedStateHandle and this typed object, always under the keys "challenge_id" and "project_name".
 * toBundle writes both values, and either companion reader rebuilds the object from the same keys.
 * Each reader throws IllegalArgumentException when a key is absent or its value is null, so a
 * source must carry both keys to be read back.
 */
package online.torterio.ui.projects.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddProjectFragmentArgs(
    val challengeId: Long,
    val projectName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putLong("challenge_id", this.challengeId)
        __outBundle.putString("project_name", this.projectName)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): AddProjectFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel its values
            // with this class's loader.
            __bundle.setClassLoader(AddProjectFragmentArgs::class.java.classLoader)
            val __challengeId : Long
            if (__bundle.containsKey("challenge_id")) {
                // getLong yields a primitive, so a present key can never give null here, unlike
                // the SavedStateHandle path below.
                __challengeId = __bundle.getLong("challenge_id")
            } else {
                throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
            }
            val __projectName : String?
            if (__bundle.containsKey("project_name")) {
                // getString can still return null when the key exists but was stored with a null
                // value, hence the extra check.
                __projectName = __bundle.getString("project_name")
                if (__projectName == null) {
                    throw IllegalArgumentException("Argument \"project_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_name\" is missing and does not have an android:defaultValue")
            }
            return AddProjectFragmentArgs(__challengeId, __projectName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddProjectFragmentArgs {
            val __challengeId : Long?
            if (savedStateHandle.contains("challenge_id")) {
                // The handle stores boxed values, so a present key may still hold null, which a
                // Long field cannot accept.
                __challengeId = savedStateHandle["challenge_id"]
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challenge_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
            }
            val __projectName : String?
            if (savedStateHandle.contains("project_name")) {
                __projectName = savedStateHandle["project_name"]
                if (__projectName == null) {
                    throw IllegalArgumentException("Argument \"project_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_name\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null or missing branch
            // above has already thrown.
            return AddProjectFragmentArgs(__challengeId, __projectName)
        }
    }
}
