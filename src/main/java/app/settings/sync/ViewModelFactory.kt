/*
 * Builds ViewModels from a map of class to Provider and serves as a ViewModelProvider.Factory.
 */
package app.settings.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The exact class key wins; otherwise the first entry, in map iteration order, whose key
        // is the requested class or a subclass of it is used.
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator != null) {
            // Provider failures are rewrapped as RuntimeException, and a class with no creator
            // gives IllegalArgumentException.
            return try {
                creator.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

        } else {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
    }
}
