/*
 * Lifecycle-bound LiveData observing in three forms (plain, once, non-null only), theme colour
 * lookup, and showing or hiding the soft keyboard for a view.
 */
package extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes liveData for as long as this owner lives. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<in T>) =
    liveData.observe(this, observer)

/** Delivers only the first value, then stops observing. */
fun <T> LifecycleOwner.observeOnce(liveData: LiveData<T>, observer: Observer<in T>) {
    liveData.observe(this, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before delivery, so a value the observer itself posts is not delivered to it
            // again.
            liveData.removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/** Like observe, but null values are not delivered. */
fun <T> LifecycleOwner.nonNull(liveData: LiveData<T>, observer: Observer<in T & Any>) =
    liveData.observe(this) { value -> if (value != null) observer.onChanged(value) }

/** The color that the theme gives attr. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // true follows attribute references, so data holds the final colour rather than a reference.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/** Focuses this view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view needs focus for the keyboard to attach to it, hence the requestFocus above.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard of this view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token, so any view in the same window can close the keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
