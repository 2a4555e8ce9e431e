/*
 * Sends the fragment back through goBack whenever the app bar's back action is invoked.
 */
package addphone

import app.settings.sync.BaseMvvmFragment

/** The app bar's back button of the add-phone (1) screen: leaves the screen. */
class AddPhoneBackClickListener(val fragment: BaseMvvmFragment<*, *>, val index: Int) : () -> Unit {

    override fun invoke() {
        fragment.goBack()
    }
}
