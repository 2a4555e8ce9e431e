/*
 * Carries the login screen's one required string argument under the key "social_name", writing it
 * into a Bundle and reading it back from either a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return has
 * a non-null name.
 */
package online.torterio.ui.auth.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginFragmentArgs(val socialName: String) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("social_name", socialName)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("social_name")) {
                throw IllegalArgumentException("Required argument \"social_name\" is missing and does not have an android:defaultValue")
            }
            // A key can be present yet map to null, which containsKey does not catch; the elvis
            // throw covers that case.
            val socialName = bundle.getString("social_name")
                ?: throw IllegalArgumentException("Argument \"social_name\" is marked as non-null but was passed a null value.")
            return LoginFragmentArgs(socialName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            if (!savedStateHandle.contains("social_name")) {
                throw IllegalArgumentException("Required argument \"social_name\" is missing and does not have an android:defaultValue")
            }
            val socialName = savedStateHandle.get<String>("social_name")
                ?: throw IllegalArgumentException("Argument \"social_name\" is marked as non-null but was passed a null value")
            return LoginFragmentArgs(socialName)
        }
    }
}
