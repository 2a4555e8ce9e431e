/*
 * Runs the nickname step of registration, backed by RegisterViewModel, and adapts its label and
 * referral controls to the RegisterType in the arguments. onViewCreated reads user_year and
 * register_type, fills labels per type and wires submit to confirm, while onCreate binds the
 * model's LiveData to the fields. After confirm the model either signals passwordStep, which
 * navigates to the password screen, signals registered, which opens the end dialog, or emits an
 * ErrorMessage that onEffect shows on the matching field.
 */
package online.torterio.ui.auth.register.nickname

import online.torterio.helper.visible
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ChangePasswordBinding
import app.common.ChosenRegisterError
import app.common.ErrorMessage
import app.common.NicknameAlreadyExistsError
import app.common.ReferralCodeError
import app.common.SocialAttachTextError
import extensions.highlight
import extensions.nonNull
import extensions.observe
import extensions.observeOnce
import app.registration.BaseReferralFragment
import localization.StringKey
import localization.StringResolver
import model.RegisterType
import app.navigation.NavigationHelper
import online.torterio.R
import online.torterio.app.App
import registration.RegisterViewModel
import app.social.SocialProfileData

class RegisterNicknameFragment : BaseReferralFragment<ChangePasswordBinding, RegisterViewModel>() {
    override lateinit var viewModel: RegisterViewModel
    /**
     * Stays 0 unless onViewCreated reads user_year; Bundle.getInt also yields 0 when the key is
     * absent, and the value is forwarded unchanged to the password step.
     */
    var userYear = 0
    /**
     * Set only for BY_SOCIAL when the arguments hold social_profile_data; its nickName prefills
     * the nickname field.
     */
    var socialProfile: SocialProfileData? = null
    /**
     * Parsed in onViewCreated; the passwordStep handler dereferences it with !!, so navigating on
     * requires a register_type argument.
     */
    var registerType: RegisterType? = null
    var nicknameText: String? = null
    var referralCodeText: String? = null

    /**
     * Reveals the opt-in checkbox and its label; the referral input itself follows the checkbox
     * state through the listener set in onViewCreated.
     */
    private fun showReferralCode() {
        binding.refCodeCheckBox.visible(true)
        binding.refCodeTv.visible(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        val model = ViewModelProvider(this, viewModelFactory)[RegisterViewModel::class.java]
        observe(model.nickname) {
            binding.nameRegisterTil.setText(it)
        }
        observe(model.nameError) {
            binding.nameRegisterTil.setErrorRes(it)
        }
        observe(model.referralCode) {
            binding.refCodeTil.setText(it)
        }
        observe(model.effect) { onEffect(it) }
        // Registered (while this screen or one it was recreated from was shown): once, the
        // end-of-registration dialog, which opens the app once it is closed.
        nonNull(model.registered) {
            model.registered.value = null
            hideProgress()
            // it.first fills both of the first two dialog arguments, so one value stands for the
            // name and the nickname.
            showReferralDialog(it.first, it.first, it.second)
        }
        // The nickname checked (while this screen or one it was recreated from was shown): once, on
        // to the password step.
        nonNull(model.passwordStep) { name ->
            model.passwordStep.value = null
            hideProgress()
            hideKeyboard()
            // The bundle repeats the register_type and user_year keys this screen reads, plus
            // user_name set to the nickname the model emitted.
            findNavController().navigate(R.id.register_password_frag, Bundle().apply {
                putString("register_type", registerType!!.value)
                putInt("user_year", userYear)
                putString("user_name", name)
            })
        }
        viewModel = model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            userYear = it.getInt("user_year")
            // The assignment makes the lambda return Unit, so ChosenRegisterError is raised only
            // when register_type is missing; that error reaches the base handler.
            it.getString("register_type")?.let { type ->
                registerType = RegisterType.parse(type)
            } ?: onEffect(ChosenRegisterError.INSTANCE)
        } ?: run {
            // The screen can't work without arguments, so leave the flow
            closeFlow()
            NavigationHelper.navigateUp(findNavController())
        }
        // Set-up continues even after leaving the flow above; with no arguments registerType stays
        // null and the else branch below applies.
        binding.nameRegisterTil.setLabel(StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_NICKNAME))
        binding.nameRegisterTil.setMessage(StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_NICKNAME_INFO), false)

        binding.refCodeTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_REF_CODE)
        binding.refCodeTil.setMessage(StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_REF_CODE_INFO), false)

        // A null registerType falls into else, which neither calls showReferralCode nor wires the
        // checkbox.
        when (registerType) {
            RegisterType.BY_SOCIAL -> {
                // The highlight text is the format argument and is then coloured, e.g. if it
                // resolves to one word, that word inside the full label gets the accent colour.
                setHighlightedLabel(
                    StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME_SOCIAL, *arrayOf(
                        StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME_HIGHLIGHT_SOCIAL))),
                    StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME_HIGHLIGHT_SOCIAL))
                viewModel.referralCode.value = viewModel.preferences.getReferralCode()

                if (viewModel.preferences.getRegisterReferral()) {
                    showReferralCode()
                }
                binding.refCodeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    binding.refCodeTil.visible(isChecked)
                }

                // A missing profile reports SocialAttachTextError and leaves socialProfile null,
                // so the field below is given null.
                arguments?.getParcelable<SocialProfileData>("social_profile_data")?.let {
                    socialProfile = it
                } ?: onEffect(SocialAttachTextError.INSTANCE)

                binding.nameRegisterTil.setText(socialProfile?.nickName)
            }
            RegisterType.BY_ELJUR -> {
                binding.labelTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME_ELJUR)
                viewModel.referralCode.value = viewModel.preferences.getReferralCode()

                if (viewModel.preferences.getRegisterReferral()) {
                    showReferralCode()
                }
                binding.refCodeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    binding.refCodeTil.visible(isChecked)
                }
            }
            else -> {
                setHighlightedLabel(StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME, *arrayOf(
                         StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME_HIGHLIGHT))),
                     StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TV_CREATE_NICKNAME_HIGHLIGHT))
            }
        }
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__TITLE))
        binding.appBar.setOnButton1ClickListener { closeFlow() }
        binding.appBar.setOnBackClickListener {
            NavigationHelper.navigateUp(findNavController())
        }
        binding.submitButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_NICKNAME__BTN_NEXT)

        binding.submitButton.setOnClickListener {
            viewModel.confirm(it)
        }
    }

    override val layoutId = R.layout.fragment_register_nickname

    /**
     * Errors are matched by equality with singleton instances; anything else, including the errors
     * raised in onViewCreated, goes to the base handler.
     */
    override fun onEffect(effect: ErrorMessage) {
        hideProgress()
        when (effect) {
            NicknameAlreadyExistsError.INSTANCE -> {
                binding.nameRegisterTil.setErrorRes(R.string.common__msg_error_nickname_exists)
                binding.nameRegisterTil.highlightError()
            }
            ReferralCodeError.INSTANCE -> {
                binding.refCodeTil.setErrorRes(R.string.common__msg_error_referral_code)
                binding.refCodeTil.highlightError()
            }
            else -> super.onEffect(effect)
        }
    }

    fun showsBackButton(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * resolveAttribute fills data with the theme's text_accent2 colour, which highlight applies to
     * the bold substring after the full text is set.
     */
    private fun setHighlightedLabel(varying: String, bold: String) {
        binding.labelTv.text = varying
        val colorThemable = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.text_accent2, colorThemable, true)
        binding.labelTv.highlight(bold, colorThemable.data)
    }
}
