/*
 * Writes a checkbox's state to the owner the index selects. The owner is cast to that index's
 * fragment type, so a mismatched owner throws, and other indexes do nothing.
 */
package toggles

import android.widget.CompoundButton
import online.torterio.helper.visible
import online.torterio.ui.profile.aboutapp.AboutAppFragment

/**
 * Checked-change listener whose index picks the setting it writes; index 3 is the about screen's
 * Retrofit logging checkbox, stored under "is_log_retrofit_enabled" (the key the screen reads).
 */
class ChipCheckListener(private val owner: Any, private val index: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (index) {
            // The referral field of the registration's password step is shown while the box is checked.
            1 -> (owner as online.torterio.ui.auth.register.password.RegisterPasswordFragment).binding.refCodeTil.visible(isChecked)
            // apply writes the preference in the background without waiting for the write to
            // finish.
            3 -> (owner as AboutAppFragment).viewModel.preferenceStore.prefs.edit()
                .putBoolean("is_log_retrofit_enabled", isChecked)
                .apply()
        }
    }
}
