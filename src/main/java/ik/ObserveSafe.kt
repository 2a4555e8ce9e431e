package ik

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [liveData] for this owner's lifecycle, handing [action] its non-null values only. */
fun <T> LifecycleOwner.observeSafe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { value -> if (value != null) action(value) }
}
