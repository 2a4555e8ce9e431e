package extensions

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import online.torterio.R

/** Focuses this input and opens the soft keyboard for it. */
fun View.requestInputFocus() = showKeyboard()

/** Takes the focus from this input. */
fun View.clearInputFocus() = clearFocus()

/** Marks this input as wrong (the error background of the app's inputs). */
fun EditText.showError() = setBackgroundResource(R.drawable.bg_text_input_edit_text_error)

/** Gives this input its normal background again. */
fun EditText.clearError() = setBackgroundResource(R.drawable.bg_text_input_edit_text_normal)

/** Hands every non-null value of [liveData] to [onValue] for as long as this owner lives. */
fun <T> LifecycleOwner.initObserver(liveData: LiveData<T>, onValue: (T) -> Unit) =
    liveData.observe(this) { value -> if (value != null) onValue(value) }

/** Runs [action] for each event (a failure, a finished action) of [liveData]. */
fun <T> LifecycleOwner.initAction(liveData: LiveData<T>, action: (T) -> Unit) =
    liveData.observe(this) { value -> action(value) }
