/*
 * Gives registration screens two shared actions: leaving the registration flow and showing the
 * closing dialog. showReferralDialog reads the referral options from the view model's preference
 * store and puts them, with the user name, into the arguments of a RegisterEndDialogFragment. The
 * dialog is shown as a child fragment so it can find this fragment as its parent. The companion
 * gives Java callers a static entry that passes a blank employee name.
 */
package app.registration

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

import app.settings.sync.BaseMvvmFragment
import app.settings.sync.BaseViewModel

import app.parsing.OptionEnumParser
import model.ReferralType
import online.torterio.R

abstract class BaseReferralFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BaseMvvmFragment<VDB, VM>() {

    /**
     * Leaves the registration: back to the screen that opened it (the registration's first step
     * is popped too); an employee registration, opened on its own, starts the app again.
     */
    fun closeFlow() {
        hideKeyboard()
        // popBackStack returns false when register_frag is not on the back stack, and only then is
        // the app restarted.
        if (!findNavController().popBackStack(R.id.register_frag, true)) {
            navigator.restart(requireContext())
        }
    }

    fun showReferralDialog(
        employeeName: String,
        defaultName: String,
        referralCode: String?,
    ) {
        val dialogFragment = RegisterEndDialogFragment()

        val bundle = Bundle().apply {
            // A blank employee name, such as the "" passed by showReferralDialogWithDefaults,
            // falls back to defaultName.
            putString(RegisterEndDialogFragment.USER_NAME_KEY, employeeName.ifBlank { defaultName })
            // True only when the option is on, the type is IMMEDIATELY_AFTER_REGISTRATION, both
            // rewards are above zero and the code is neither null nor blank; for example, points
            // 50 with coins 0 gives false.
            val isRefAfterRegister = viewModel.preferenceStore.prefs.getBoolean(
                "option_registration_referral",
                false
            ) &&
                OptionEnumParser.parseReferralType(
                    viewModel.preferenceStore.getPref("option_registration_referral_type")
                ) == ReferralType.IMMEDIATELY_AFTER_REGISTRATION &&
                viewModel.preferenceStore.prefs.getInt(
                    "option_registration_referral_points",
                    0
                ) > 0 &&
                viewModel.preferenceStore.prefs.getInt(
                    "option_registration_referral_coins",
                    0
                ) > 0 &&
                referralCode?.isNotBlank() == true
            putBoolean(RegisterEndDialogFragment.NEED_SHOW_REF_VIEW_KEY, isRefAfterRegister)
            // The point and coin counts are passed even when the flag is false, but the dialog
            // reads them only when it is true.
            putInt(
                RegisterEndDialogFragment.COUNT_EXP_FOR_REF_KEY,
                viewModel.preferenceStore.prefs.getInt(
                    "option_registration_referral_points",
                    0
                )
            )
            putInt(
                RegisterEndDialogFragment.COUNT_MONEY_FOR_REF_KEY,
                viewModel.preferenceStore.prefs.getInt(
                    "option_registration_referral_coins",
                    0
                )
            )
        }
        dialogFragment.arguments = bundle
        // Showing it on childFragmentManager makes this fragment the dialog's parentFragment,
        // which the dialog uses when it is destroyed.
        dialogFragment.show(childFragmentManager, "dialogFragment")
    }

    companion object {

        @JvmStatic
        fun showReferralDialogWithDefaults(
            referralFragment: BaseReferralFragment<*, *>,
            defaultName: String,
            referralCode: String
        ) {
            referralFragment.showReferralDialog("", defaultName, referralCode)
        }
    }
}
