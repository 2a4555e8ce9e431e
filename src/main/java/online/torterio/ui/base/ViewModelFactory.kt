/*
 * Builds ViewModels from an injected map of ViewModel classes to providers. It tries an exact key
 * first, then falls back to the first registered class that is a subtype of the requested one, and
 * fails for anything else.
 */
package online.torterio.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>,
        Provider<ViewModel>>) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        
        if (creator == null) {
            // With several registered subtypes of a requested base class, the map's iteration
            // order decides which one is built.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // The unchecked cast relies on each map key matching what its provider returns;
            // failures while providing are wrapped in RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
