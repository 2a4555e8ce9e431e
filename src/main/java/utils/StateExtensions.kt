package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

/** Observes a screen state for as long as [owner] lives; the same state again is not delivered. */
fun <T> observeState(owner: LifecycleOwner, state: LiveData<T>, observer: Observer<in T>) =
    state.distinctUntilChanged().observe(owner, observer)
