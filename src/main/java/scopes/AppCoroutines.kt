/*
 * One process-wide scope on the main thread; nothing here ever cancels it.
 */
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide coroutine scope for work that must not end with a screen; a failing child does not
 * cancel the others.
 */
object AppCoroutines {
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
