/*
 * Collects the birth year in the first registration step and passes it to RegisterViewModel. The
 * view model answers through one-shot events: nextStep navigates to the nickname screen with the
 * arguments it carries, and exit goes back. onViewCreated reads the registration type from the
 * arguments, picks the social or plain label, loads the social profile and sets the picker's
 * range. onResume then seeds the initial year once per view. The chosen year, type and profile go
 * to the view model together when the confirm button is pressed.
 */
package online.torterio.ui.auth.register

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import app.common.SocialAttachTextError
import app.databinding.DatePickerBinding
import app.settings.sync.BaseMvvmFragment
import app.social.SocialProfileData
import extensions.highlight
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App
import androidx.navigation.fragment.findNavController
import extensions.observe
import model.RegisterType
import java.util.Calendar

class RegisterFragment : BaseMvvmFragment<DatePickerBinding, RegisterViewModel>() {

    override lateinit var viewModel: RegisterViewModel

    /**
     * Set only for BY_SOCIAL when the arguments carry a profile. Otherwise it stays null and is
     * passed on as null.
     */
    private var socialProfile: SocialProfileData? = null
    private lateinit var registerType: RegisterType
    /**
     * Becomes ten years before the current year once onViewCreated has run. onResume uses it as
     * the fallback when the activity intent has no user_year.
     */
    private var defaultYear: Int = DEFAULT_VALUE
    /**
     * Keeps onResume from overwriting the user's pick each time the fragment resumes. It is reset
     * to false for every new view.
     */
    private var initialYearApplied = false


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(App) {
            val component = appComponent
            fragmentRouter = component.permissionManagerProvider.get()
            navigator = component.navigatorProvider.get()
            localeUtils = component.localeUtilsProvider.get()
            viewModelFactory = component.viewModelFactoryProvider.get()
        }
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RegisterViewModel::class.java)
        // getContentIfNotHandled yields the payload only the first time, so a re-delivered event
        // does not navigate twice.
        observe(viewModel.nextStep) { it.getContentIfNotHandled()?.let { args -> findNavController().navigate(R.id.register_nickname_frag, args) } }
        observe(viewModel.exit) { if (it.getContentIfNotHandled() != null) goBack() }
    }


    override fun onResume() {
        super.onResume()
        // Only the first resume after onViewCreated seeds the picker. Later resumes keep whatever
        // the user selected.
        if (initialYearApplied) return
        activity?.apply {
            intent?.let {
                // Without a user_year extra this falls back to defaultYear, which is also the
                // picker's upper end.
                val userYear = it.getIntExtra("user_year", defaultYear)
                binding.yearPicker.setSelectedYear(userYear)
            }
        }

        // Runs after the intent value, so for social sign-up the profile's birth year wins over
        // it.
        if (registerType == RegisterType.BY_SOCIAL) socialProfile?.birthdayYear?.let {
            binding.yearPicker.setSelectedYear(it.toInt())
        }
        initialYearApplied = true
    }

    override val layoutId = R.layout.fragment_register
    override val showToolbar = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onResume() reads registerType.
        registerType = RegisterType.parse(arguments?.getString("register_type"))
        // A recreated view starts from the default year again, so onResume must seed it anew.
        initialYearApplied = false

        if (registerType == RegisterType.BY_SOCIAL) {
            setChooseYearLabel(
                StringResolver.resolve(
                    requireContext(),
                    StringKey.REGISTER__TV_CHOOSE_YEAR_SOCIAL,
                    StringResolver.resolve(requireContext(), StringKey.REGISTER__TV_CHOOSE_YEAR_HIGHLIGHT_SOCIAL)
                ),
                StringResolver.resolve(requireContext(), StringKey.REGISTER__TV_CHOOSE_YEAR_HIGHLIGHT_SOCIAL)
            )

            // Social registration cannot continue without the profile passed in the arguments
            arguments?.getParcelable<SocialProfileData>("social_profile_data")?.let {
                socialProfile = it
            } ?: onEffect(SocialAttachTextError.INSTANCE)
        } else {
            setChooseYearLabel(
                StringResolver.resolve(
                    requireContext(),
                    StringKey.REGISTER__TV_CHOOSE_YEAR,
                    StringResolver.resolve(requireContext(), StringKey.REGISTER__TV_CHOOSE_YEAR_HIGHLIGHT)
                ),
                StringResolver.resolve(requireContext(), StringKey.REGISTER__TV_CHOOSE_YEAR_HIGHLIGHT)
            )
        }


        // Selectable years run from 100 to 10 years back
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For a current year Y, the picker offers Y-100 through Y-10 and preselects Y-10, the
        // latest allowed year.
        defaultYear = currentYear - 10
        binding.yearPicker.setYearStart(currentYear - 100)
        binding.yearPicker.setSelectedYear(defaultYear)
        binding.yearPicker.setYearEnd(defaultYear)
        binding.confirmButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER__BTN_NEXT)
        binding.confirmButton.setOnClickListener { onNextClick() }
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.REGISTER__TITLE))
        // The app bar's first button and its back button both go through the view model, which
        // answers with the exit event.
        binding.appBar.setOnButton1ClickListener { viewModel.onExitClick() }
        binding.appBar.setOnBackClickListener { viewModel.onExitClick() }


    }

    fun setChooseYearLabel(title: String, coloredSubTitle: String) {
        binding.chooseYearTv.text = title
        val typedValue = TypedValue()
        // resolveRefs is true, so typedValue.data holds the final color value rather than a
        // reference to it.
        requireContext().theme.resolveAttribute(R.attr.text_accent2, typedValue, true)
        @ColorInt val color = typedValue.data
        // Paints the highlighted part of the label in the accent color
        binding.chooseYearTv.highlight(coloredSubTitle, color)
    }

    private fun onNextClick() {
        // socialProfile is null here for non-social sign-up, and also when the arguments lacked a
        // profile.
        viewModel.onNextClick(binding.yearPicker.selectedYear, registerType, socialProfile)
    }

}
