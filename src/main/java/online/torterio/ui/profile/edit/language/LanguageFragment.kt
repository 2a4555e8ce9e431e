/*
 * Lets the user pick the app language from a three-button radio group. onCreate gets its
 * dependencies from the app component and obtains the view model. onViewCreated first renumbers
 * the radio children so their ids equal their positions. It then gives them localized labels and
 * forwards checked ids to selectLanguage. Last, it checks the button that matches the stored
 * "language" preference. The title, back action and prompt text are also resolved through
 * StringResolver instead of layout strings.
 */
package online.torterio.ui.profile.edit.language

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.BaseViewModel
import app.databinding.LanguageBaseBinding
import language.LanguageModel
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App
import androidx.core.view.get as child

class LanguageFragment : BaseMvvmFragment<LanguageBaseBinding, LanguageModel>() {
    override lateinit var viewModel: LanguageModel

    override val layoutId = R.layout.fragment_language


    override val showToolbar: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(LanguageModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val childCount = binding.languageRg.childCount
        // After this loop, the checkedId passed to selectLanguage is the child's position: 0 for
        // the first button, 1 for the second, 2 for the third.
        repeat(childCount) { index ->
            binding.languageRg.child(index).id = index
        }

        // The casts expect the first three children to be RadioButtons in the order system, ru,
        // en. A group with fewer than three children throws on these lookups.
        val systemLanguageButton = binding.languageRg.child(0) as RadioButton
        systemLanguageButton.text = StringResolver.resolve(requireContext(), StringKey.LANGUAGE__RADIO_BUTTON_SYSTEM)
        val ruLanguageButton = binding.languageRg.child(1) as RadioButton
        ruLanguageButton.text = StringResolver.resolve(requireContext(), StringKey.LANGUAGE__RADIO_BUTTON_RU)
        val enLanguageButton = binding.languageRg.child(2) as RadioButton
        enLanguageButton.text = StringResolver.resolve(requireContext(), StringKey.LANGUAGE__RADIO_BUTTON_EN)

        // The listener is attached before the stored value is checked, so the initial check also
        // reaches selectLanguage whenever it changes the checked button. Any stored value other
        // than "ru" or "en", including an empty one, selects the system button.
        binding.languageRg.setOnCheckedChangeListener { _, checkedId -> viewModel.selectLanguage(checkedId) }
        // Radio button ids equal their index: 0 = system, 1 = ru, 2 = en
        binding.languageRg.check(
            when (viewModel.preferenceStore.getPref("language")) {
                "ru" -> 1
                "en" -> 2
                "" -> 0
                else -> 0
            }
        )

        binding.appBar.title = StringResolver.resolve(requireContext(), StringKey.LANGUAGE__TITLE)
        binding.appBar.setOnBackClickListener { goBack() }
        binding.chooseLanguageText.text =
            StringResolver.resolve(requireContext(), StringKey.LANGUAGE__TV_CHOOSE_LANGUAGE)
    }

    companion object {
        const val initialIndex = 0
    }
}
