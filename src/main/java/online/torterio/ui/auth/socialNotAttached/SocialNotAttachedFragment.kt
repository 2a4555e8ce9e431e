/*
 * Shown when a social login profile has no linked account, this screen offers two paths: create a
 * new account or attach the social login. onCreate builds the view model. Whenever the view
 * model's profile stream emits, it starts MainActivity with FLAG_ACTIVITY_SINGLE_TOP.
 * onViewCreated reads the SocialProfileData parcel from the arguments, sets the texts, and gives
 * each button a SocialNotAttachedClickListener with index 0 or 1. If the parcel is missing,
 * onEffect receives SocialAttachTextError, runs the base handling and then closes the hosting
 * activity.
 */
package online.torterio.ui.auth.socialNotAttached

import extensions.observe
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.common.ErrorMessage
import app.common.SocialAttachTextError
import app.databinding.SocialAttachBaseBinding
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.MainActivity
import app.social.SocialProfileData

class SocialNotAttachedFragment : BaseMvvmFragment<SocialAttachBaseBinding, SocialNotAttachedViewModel>() {

    override lateinit var viewModel: SocialNotAttachedViewModel

    /*  incoming data storage  */
    lateinit var socialProfile: SocialProfileData

    override val layoutId = R.layout.fragment_social_not_attached

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dependencies of the base fragment
        val component = App.appComponent
        localeUtils = component.localeUtilsProvider.get()
        navigator = component.navigatorProvider.get()
        fragmentRouter = component.permissionManagerProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
        // The view model is scoped to this fragment, so its profile stream is observed for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this, viewModelFactory)[SocialNotAttachedViewModel::class.java]
        // Any emission starts the activity, and the emitted profile itself is not read.
        observe(viewModel.profile) {
            startActivity(
                MainActivity.createIntent(requireActivity()).apply {
                    // SINGLE_TOP reuses a MainActivity that is already on top of the task instead
                    // of stacking a second one.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the parcel is absent, socialProfile is never assigned and the error effect is sent
        // at once.
        arguments?.getParcelable<SocialProfileData>("social_profile_data")?.let {
            socialProfile = it
        } ?: onEffect(SocialAttachTextError.INSTANCE)
        StringResolver.resolve(requireContext(), StringKey.SOCIAL_NOT_ATTACHED__TITLE).also { binding.socialNotAttachedTv.setText(it) }
        StringResolver.resolve(requireContext(), StringKey.SOCIAL_NOT_ATTACHED__BTN_CREATE_NEW_ACCOUNT).also { binding.createNewAccountBtn.setText(it) }
        StringResolver.resolve(requireContext(), StringKey.SOCIAL_NOT_ATTACHED__BTN_ALREADY_IN_ROUND).also { binding.attachSocialBtn.setText(it) }
        binding.createNewAccountBtn.setOnClickListener(SocialNotAttachedClickListener(this, 0))
        binding.attachSocialBtn.setOnClickListener(SocialNotAttachedClickListener(this, 1))
    }



    override fun onEffect(effect: ErrorMessage) {
        // The base handling runs first for every effect, including the one that then closes the
        // screen.
        super.onEffect(effect)
        // The finish happens only if the host is a BaseActivity; for any other host the safe cast
        // yields null and the activity stays open.
        if (effect is SocialAttachTextError) {
            (activity as? BaseActivity)?.finish()
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
