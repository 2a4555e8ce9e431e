/*
 * A (String) -> Unit callback whose behaviour is picked by index; only index 3 acts, and any other
 * index ignores the text.
 */
package inputs

import app.databinding.AppBarInputBinding
import app.settings.sync.BaseMvvmFragment
import localization.StringKey
import localization.StringResolver

/**
 * Text changes of a screen's input; [index] selects the screen. 3: the add-phone screen — typing
 * clears the error state and shows the info text again.
 */
class TextChangeCallback(val index: Int, val fragment: BaseMvvmFragment<*, *>) : (String) -> Unit {

    /**
     * The text itself is never read; any change triggers the reset.
     */
    override fun invoke(text: String) {
        when (index) {
            3 -> {
                // The cast needs the fragment's binding to be an AppBarInputBinding; any other
                // binding throws ClassCastException.
                val field = (fragment.binding as AppBarInputBinding).phoneTil
                field.setNormalBackground()
                field.showErrorText(
                    StringResolver.resolve(fragment.requireContext(), StringKey.ADD_PHONE_NUMBER__TV_PHONE_INFO),
                    false
                )
            }
        }
    }
}
