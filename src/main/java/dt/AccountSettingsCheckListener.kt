/*
 * Turns a radio group's checked button into a visibility level and saves it through the fragment.
 * Index 1 writes hideEmail and every other index writes hidePhone, so each call saves only one of
 * the two.
 */
package dt

import android.widget.RadioGroup
import online.torterio.ui.profile.edit.accountSettings.AccountSettingsFragment

/**
 * The account settings' radio groups: the checked position (the button's id) is saved as the
 * level's code; [index] 1 is the projects' group, 0 the profile's.
 */
internal class AccountSettingsCheckListener(val fragment: AccountSettingsFragment, val index: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val level = AccountSettingsFragment.visibilityName(checkedId)
        if (index == 1) fragment.saveVisibility(hideEmail = level) else fragment.saveVisibility(hidePhone = level)
    }
}
