/*
 * Shows a screen of radio buttons for choosing the app's light, dark or system theme. onCreate
 * pulls its dependencies from App.appComponent and builds the view model. onViewCreated renumbers
 * the radio buttons by position, attaches ThemeCheckedChangeListener, checks the button for the
 * stored "theme_mode" and fills in localized texts. The two companion maps convert between a radio
 * position and an AppCompatDelegate night mode.
 */
package online.torterio.ui.profile.edit.theme

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.BaseViewModel
import app.databinding.AbstractThemeBinding
import listeners.ThemeCheckedChangeListener
import online.torterio.R
import online.torterio.app.App
import prizes.vm.PrizesPlaceholderViewModel

class ThemeFragment : BaseMvvmFragment<AbstractThemeBinding, PrizesPlaceholderViewModel>() {

    override lateinit var viewModel: PrizesPlaceholderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()
        // viewModelFactory must be assigned on the line above before it is passed to
        // ViewModelProvider.
        viewModel = ViewModelProvider(this, viewModelFactory)[PrizesPlaceholderViewModel::class.java]
    }



    override val layoutId = R.layout.fragment_theme


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each radio button's id is its position in the group
        for (i in 0 until binding.themeRg.childCount) {
            // After this loop the ids run 0 until childCount, so they match the keys of
            // radioIdToThemeMode and the values of themeModeToRadioId.
            binding.themeRg.getChildAt(i).id = i
        }

        // The listener is attached before check() below, so the initial selection may also reach
        // it.
        binding.themeRg.setOnCheckedChangeListener(ThemeCheckedChangeListener(this))

        // A missing pref gives -1, which is not a map key, so the lookup falls back to 0 (follow
        // system). A stored MODE_NIGHT_YES selects position 2.
        val checkedId = themeModeToRadioId[viewModel.preferenceStore.prefs.getInt("theme_mode", -1)] ?: 0
        binding.themeRg.check(checkedId)

        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.THEME__TITLE))
        binding.appBar.setOnBackClickListener { goBack() }

        binding.chooseThemeText.text = StringResolver.resolve(requireContext(), StringKey.THEME__TV_CHOOSE_THEME)
        binding.systemRadio.text = StringResolver.resolve(requireContext(), StringKey.THEME__RADIO_BUTTON_SYSTEM)
        binding.lightRadio.text = StringResolver.resolve(requireContext(), StringKey.THEME__RADIO_BUTTON_LIGHT)
        binding.darkRadio.text = StringResolver.resolve(requireContext(), StringKey.THEME__RADIO_BUTTON_DARK)
    }

    companion object {

        /**
         * Maps a radio position to a night mode and is the exact inverse of themeModeToRadioId.
         */
        val radioIdToThemeMode = mapOf(
            0 to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            1 to AppCompatDelegate.MODE_NIGHT_NO,
            2 to AppCompatDelegate.MODE_NIGHT_YES
        )

        val themeModeToRadioId = mapOf(
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to 0,
            AppCompatDelegate.MODE_NIGHT_NO to 1,
            AppCompatDelegate.MODE_NIGHT_YES to 2
        )
    }

    /**
     * Always false.
     */
    val backEnabled: Boolean
        get() = false

}
