package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes liveData for as long as owner lives (the owner given first, as the skills tab calls it). */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<in T>) =
    liveData.observe(owner, observer)
