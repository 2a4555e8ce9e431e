/*
 * Shows the signed-out welcome screen, with sign-up buttons for phone, e-mail and VK, a login link
 * and a rules link, and passes each tap to the view model. The view model answers on two observed
 * streams. State carries one-shot events that handleState turns into navigation, the VK login, the
 * rules dialog or the video screen. Effect carries errors that onEffect handles. A VK login
 * started in handleState comes back through onActivityResult, where the VK SDK sees the result
 * first and reports it to a VkCallback bound to this fragment.
 */
package online.torterio.ui.auth.welcome

import localization.StringResolver
import localization.StringKey
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import com.vk.api.sdk.VK
import com.yandex.metrica.YandexMetrica
import app.databinding.FragmentWelcomeBinding
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.common.DeletedAccountError
import app.common.ErrorMessage
import app.common.SocialAttachTextError
import extensions.observe
import model.RegisterType
import online.torterio.domain.base.type.HandleOnce
import online.torterio.helper.Constants
import online.torterio.remote.social.vk.VKProfileRequest
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity
import online.torterio.R
import online.torterio.app.App
import spans.ClickableSpanListener
import utils.StringUtils

class WelcomeFragment : BaseMvvmFragment<FragmentWelcomeBinding, WelcomeViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before viewModelFactory is used to build the view model below.
        App.appComponent.inject(this)
        // The graph injects the base's members; the locale helper (isLocaleApplied) as the sibling screens set it.
        localeUtils = App.appComponent.localeUtilsProvider.get()
        YandexMetrica.reportEvent("Open app. Not logged in")
        viewModel = ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java)
        // Both streams are subscribed once per fragment instance here, rather than each time the
        // view is recreated.
        observe(viewModel.state) { handleState(it) }
        observe(viewModel.effect) { onEffect(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setOnBackClickListener { activity?.onBackPressed() }
        binding.appBar.setOnButton1ClickListener { viewModel.onGuestCodeClick() }
        binding.appBar.isGuestEnable = viewModel.preferenceStore.optionGuestEnable
        binding.titleTv.text = StringResolver.resolve(requireContext(), StringKey.WELCOME__TITLE)
        binding.subtitleTv.text = StringResolver.resolve(requireContext(), StringKey.WELCOME__SUBTITLE)

        with(binding.phoneBtn) {
            text = StringResolver.resolve(requireContext(), StringKey.WELCOME__BTN_PHONE)
            // The phone button needs both an applied locale and the phone-registration option,
            // while the e-mail button below needs only its option.
            isVisible = isLocaleApplied() && viewModel.preferenceStore.optionRegistrationWithPhoneEnableCode
            setOnClickListener { viewModel.onPhoneClick() }
        }

        with(binding.emailBtn) {
            text = StringResolver.resolve(requireContext(), StringKey.WELCOME__BTN_EMAIL)
            isVisible = viewModel.preferenceStore.optionRegistrationWithEmailEnableCode
            setOnClickListener { viewModel.onEmailClick() }
        }

        with(binding.vkRegisterButton) {
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The width is in raw pixels, not dp, so a 1080-px-wide display keeps the icon and a
            // 540-px one drops it.
            if (windowManager.defaultDisplay.width < 600) {
                icon = null // На узких экранах кнопка VK показывается без иконки.
            }

            text = StringResolver.resolve(requireContext(), StringKey.WELCOME__BTN_VK)
            isVisible = isLocaleApplied() && viewModel.preferenceStore.optionRegistrationWithVkEnableCode
            setOnClickListener { viewModel.onVkClick() }
        }

        // The login word is formatted into the template and also passed as the span target, so
        // only that word in the sentence is clickable and calls onLoginClick.
        StringUtils.setClickableSpans(
            requireActivity(), binding.loginTv,
            StringResolver.resolve(
                requireContext(), StringKey.WELCOME__TV_ALREADY_HAVE_ACCOUNT,
                StringResolver.resolve(requireContext(), StringKey.WELCOME__TV_ALREADY_HAVE_ACCOUNT_LOGIN)
            ),
            listOf(StringResolver.resolve(requireContext(), StringKey.WELCOME__TV_ALREADY_HAVE_ACCOUNT_LOGIN)),
            arrayOf(ClickableSpanListener { viewModel.onLoginClick() }), true
        )
        // Built the same way as the login text, so only the rules sub-text calls onRulesClick.
        StringUtils.setClickableSpans(
            requireActivity(), binding.rulesTv,
            StringResolver.resolve(
                requireContext(), StringKey.WELCOME__TV_RULES,
                StringResolver.resolve(requireContext(), StringKey.WELCOME__TV_RULES_SUB_TEXT)
            ),
            listOf(StringResolver.resolve(requireContext(), StringKey.WELCOME__TV_RULES_SUB_TEXT)),
            arrayOf(ClickableSpanListener { viewModel.onRulesClick() }), true
        )
        // The screen starts with no progress indicator shown.
        hideProgress()
    }

    /**
     * Carries out what the view model decided: the registration (by phone or e-mail), the VK or
     * plain login, the rules, the welcome video, or the main screen once signed in.
     */
    private fun handleState(event: HandleOnce<WelcomeState>) {
        // A consumed event returns null here, so an event delivered again to the observer does
        // nothing.
        when (event.getContentIfNotHandled() ?: return) {
            WelcomeState.REGISTER_BY_PHONE -> openRegister(RegisterType.BY_PHONE)
            WelcomeState.REGISTER_BY_EMAIL -> openRegister(RegisterType.BY_EMAIL)
            WelcomeState.LOGIN_BY_VK -> {
                showProgress()
                // Progress stays visible until onActivityResult or onEffect hides it.
                VK.login(requireActivity(), Constants.VK_SCOPE)
            }
            WelcomeState.LOGIN -> navigator.showLogin(findNavController())
            WelcomeState.RULES -> LicenseFragment().show(childFragmentManager, null)
            WelcomeState.WELCOME_VIDEO -> startActivity(Intent(requireContext(), WelcomeVideoActivity::class.java))
            WelcomeState.LOGGED_IN -> navigator.navigateAfterLogIn(requireContext())
        }
    }

    private fun openRegister(registerType: RegisterType) {
        // The registration screen receives its mode under the "register_type" key as the enum's
        // string value.
        findNavController().navigate(R.id.register_frag, Bundle().apply { putString("register_type", registerType.value) })
    }

    override val layoutId = R.layout.fragment_welcome
    /**
     * This is assigned in onCreate, so reading it before then throws.
     */
    override lateinit var viewModel: WelcomeViewModel

    override fun onEffect(data: ErrorMessage) {
        // Every error first hides progress, which ends any indicator left by a pending VK login.
        hideProgress()
        when (data) {
            is SocialAttachTextError -> {
                YandexMetrica.reportEvent("VK not attached")
                // When the VK account isn't attached, the VK profile is requested and its answer
                // goes to a VkCallback for this fragment.
                VK.execute(VKProfileRequest(), VkCallback(this))
            }
            is DeletedAccountError -> {
                activity?.runOnUiThread { FlagUtils.setStudentOff(requireContext()) }
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning_red, null)
                // The deleted-account dialog stays up for 10000 ms, that is 10 seconds. Its body
                // comes from the error's textResId, which must be set for this error type.
                showDialog(
                    drawable,
                    StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_DELETED),
                    getString(data.textResId!!),
                    durationMs = 10000
                )
            }
            else -> super.onEffect(data)
        }
    }

    // Результат авторизации через VK обрабатывает SDK; остальное уходит в базовый фрагмент.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = VkCallback(this)
        // If the VK SDK claims the result, it returns here and progress stays visible for the
        // callback to handle. A null intent or a non-VK request falls through, hides progress and
        // goes to the base class.
        if (data != null && VK.onActivityResult(requestCode, resultCode, data, callback)) return
        hideProgress()
        super.onActivityResult(requestCode, resultCode, data)
    }
}
