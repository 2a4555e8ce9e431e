/*
 * Full-screen dialog that ends registration by greeting the user and, when the caller's flag
 * allows it, showing the experience and coin rewards for the referral. Its texts come from
 * StringResolver and from the arguments set by BaseReferralFragment.showReferralDialog. The parent
 * referral fragment is captured in onCreate and used in onDestroy to write the post-registration
 * flags and open the next screen. Because of this, dismissing the dialog is what moves the user
 * on.
 */
package app.registration

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.settings.sync.FeedAwareDialogFragment

import online.torterio.databinding.RegisterEndDialogBinding



import androidx.core.view.isVisible

import online.torterio.R

class RegisterEndDialogFragment : FeedAwareDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: RegisterEndDialogBinding
    /**
     * Null when the parent is not a BaseReferralFragment, and then onDestroy writes no flags and
     * opens nothing.
     */
    var referralFragment: BaseReferralFragment<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralFragment = parentFragment as? BaseReferralFragment<*, *>
    }

    override fun getTheme(): Int = R.style.FullScreenBaseDialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding =
            RegisterEndDialogBinding.inflate(layoutInflater, container, false)
        return viewDataBinding.root
    }

    /**
     * Runs on destroy except during configuration changes, so the flags are written and the
     * next screen opened when the dialog is finally destroyed while hosted by a referral fragment.
     */
    override fun onDestroy() {
        // When activity is null, the check is still not true, so the flags are written. Both edits
        // use apply, which commits asynchronously, before openNextScreen is called.
        if (activity?.isChangingConfigurations != true) referralFragment?.apply {
            viewModel.preferenceStore.prefs.edit().putBoolean("is_after_register", true)
                .apply()
            viewModel.preferenceStore.prefs.edit().putBoolean("need_profile_show", true)
                .apply()
            navigator.openNextScreen(requireContext())
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name argument leaves the greeting with an empty name.
        val userName = arguments?.getString(USER_NAME_KEY) ?: ""

        viewDataBinding.titleHello.text =
            StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__TITLE_HELLO, userName)
        viewDataBinding.titleWelcome.text =
            StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__TITLE_WELCOME)
        viewDataBinding.subtitle.text =
            StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__TEXT)
        viewDataBinding.okButton.text =
            StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__BTN_DONE)
        viewDataBinding.okButton.setOnClickListener {
            // The dismissal destroys the dialog, and onDestroy then performs the navigation. The
            // state-loss variant also works after the state has been saved.
            dismissAllowingStateLoss()
        }

        val isNeedShowRefView = arguments?.getBoolean(NEED_SHOW_REF_VIEW_KEY) ?: false
        // Bundle.getInt returns 0 for a missing key, so DEFAULT_VALUE applies only when arguments
        // is null.
        val countExp = arguments?.getInt(COUNT_EXP_FOR_REF_KEY) ?: DEFAULT_VALUE
        val countMoney = arguments?.getInt(COUNT_MONEY_FOR_REF_KEY) ?: DEFAULT_VALUE
        if (isNeedShowRefView) {
            // This is the only place that sets visibility; when the flag is false, the layout's
            // own visibility stays in place.
            viewDataBinding.experienceLayout.isVisible = isNeedShowRefView
            viewDataBinding.refTextTv.text =
                StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__DESCRIPTION)
            viewDataBinding.plusExpTv.text =
                StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__PLUS_EXP, countExp)
            viewDataBinding.currentExpTv.text =
                StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__TV_CURRENT_EXP)
            // The coin icon goes at the right side of the title, and EMPTY_DRAWABLE leaves the
            // left, top and bottom sides without a drawable.
            viewDataBinding.plusInPurse.title.setCompoundDrawablesWithIntrinsicBounds(
                EMPTY_DRAWABLE,
                EMPTY_DRAWABLE,
                R.drawable.ic_coin,
                EMPTY_DRAWABLE
            )
            viewDataBinding.plusInPurse.subtitle.text =
                StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__TV_IN_PURSE)
            viewDataBinding.plusInPurse.title.text =
                StringResolver.resolve(requireContext(), StringKey.SOCIAL_REGISTER_DIALOG__PLUS_COINS, countMoney)
        }
    }

    companion object {
        const val USER_NAME_KEY = "user_name"
        const val NEED_SHOW_REF_VIEW_KEY = "need_show_ref_view"
        const val COUNT_EXP_FOR_REF_KEY = "count_exp_for_ref_key"
        const val COUNT_MONEY_FOR_REF_KEY = "count_money_for_ref_key"
        /**
         * A resource id of 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing at that
         * side.
         */
        const val EMPTY_DRAWABLE = 0
        const val DEFAULT_VALUE = 0
    }
}
