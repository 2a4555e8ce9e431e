/*
 * One observer class serves four of the fragment's LiveData streams, with index picking how the
 * untyped value is read. Only the visibility branch wires controls: it labels both radio groups
 * from the server's list, selects the stored levels, then gives each group a check listener. The
 * other branches open a dialog or hand an error to the fragment.
 */
package settings

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.Observer
import app.common.ErrorMessage
import app.databinding.AppBarFormBinding
import dt.AccountSettingsCheckListener
import ht.DeleteConfirmDialog
import ht.DeleteReasonsDialog
import localization.StringKey
import localization.StringResolver
import online.torterio.remote.dropdown.DropdownResponse
import online.torterio.ui.profile.edit.accountSettings.AccountSettingsFragment

/**
 * The account settings screen's observers of its view model (the branches 17-20 of
 * app.profile.callbacks.ProfileCallback, whose other branches serve screens of another version):
 * 17 the visibility levels arrive: each group's five buttons get their position as id and the
 * name of the level whose id the screen maps to that position; the stored levels are checked,
 * then a change is saved; 18 the delete reasons arrive: the reasons dialog opens; 19 the account
 * is deleted: the confirm dialog opens; 20 an error.
 */
internal class AccountSettingsObserver(val index: Int, val fragment: AccountSettingsFragment) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val f = fragment
        when (index) {
            17 -> {
                val options = value as List<DropdownResponse>?
                val binding = f.binding as AppBarFormBinding
                binding.subtitleProjectTv.text =
                    StringResolver.resolve(f.requireContext(), StringKey.ACCOUNT_SETTINGS__SUBTITLE_PROJECT)
                binding.subtitleProfileTv.text =
                    StringResolver.resolve(f.requireContext(), StringKey.ACCOUNT_SETTINGS__SUBTITLE_PROFILE)
                // Both groups share one level list and one position-to-code table, so their
                // buttons line up.
                label(binding.confidentialityProjectRg, options)
                label(binding.confidentialityProfileRg, options)
                val profile = f.viewModel.preferenceStore.profile
                // parseVisibility has to yield a button position, because label set every button's
                // id to its position.
                binding.confidentialityProjectRg.check(AccountSettingsFragment.parseVisibility(profile.sharingPermissionsProject))
                binding.confidentialityProfileRg.check(AccountSettingsFragment.parseVisibility(profile.sharingPermissionsProfile))
                // Listeners are attached only after the stored levels are checked, so the initial
                // selection is not reported as a change. The project group's listener gets 1 and
                // the profile's gets 0.
                binding.confidentialityProjectRg.setOnCheckedChangeListener(AccountSettingsCheckListener(f, 1))
                binding.confidentialityProfileRg.setOnCheckedChangeListener(AccountSettingsCheckListener(f, 0))
                f.hideProgress()
            }
            18 -> DeleteReasonsDialog().show(f.childFragmentManager, "dialogFragment")
            19 -> DeleteConfirmDialog().show(f.childFragmentManager, "dialogFragment")
            20 -> {
                // An error always ends the progress; a null value stops there.
                f.hideProgress()
                (value as ErrorMessage?)?.let { f.onEffect(it) }
            }
        }
    }

    private fun label(group: RadioGroup, options: List<DropdownResponse>?) {
        for (position in 0 until group.childCount) {
            val button = group[position] as RadioButton
            // Ids become 0 to childCount minus one, replacing any ids from the layout.
            button.id = position
            val code = fragment.indexByVisibility[position]
            // For position 2, indexByVisibility[2] gives a level code, and the option whose id
            // converts to that number names the button. With no match or no list, the text is
            // null.
            button.text = options?.firstOrNull { it.id?.toInt() == code }?.name
        }
    }
}
