/*
 * Shows a static about screen: it fills a title, three clickable rows, the app icon, a logging
 * checkbox and the app bar with localized text from StringResolver. Each clickable row gets its
 * own listener. The view model is created in onCreate, before onViewCreated reads its preference
 * store to set the checkbox.
 */
package online.torterio.ui.profile.aboutapp

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import aboutapp.AboutAppClickListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ProfileBinding2
import online.torterio.app.App
import app.settings.sync.BaseMvvmFragment
import online.torterio.R
import toggles.ChipCheckListener

class AboutAppFragment : BaseMvvmFragment<ProfileBinding2, AboutAppViewModel>() {
    override lateinit var viewModel: AboutAppViewModel

    override val layoutId = R.layout.fragment_about_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because it supplies the viewModelFactory used on the next
        // line. onViewCreated depends on viewModel being assigned here.
        App.appComponent.inject(this)
        this.viewModel = ViewModelProvider(this, viewModelFactory).get(AboutAppViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stringKey = StringKey.ABOUT_APP__TV_CURRENT_VERSION
        // The version text is a fixed literal formatted into the localized string, not read from
        // the package at runtime.
        val formatKey = StringResolver.resolve(requireContext(), stringKey, "25.07.107")
        binding.titleView.setText(formatKey)
        val formatKey2 = StringResolver.resolve(requireContext(), StringKey.ABOUT_APP__BTN_LICENSING_POLICY)
        binding.actionView.setText(formatKey2)
        // The three rows share one listener class, and only the integer passed with the fragment
        // tells the instances apart.
        val aboutAppClickListener = AboutAppClickListener(this, 0)
        binding.actionView.setOnClickListener(aboutAppClickListener)
        val formatKey3 = StringResolver.resolve(requireContext(), StringKey.ABOUT_APP__BTN_CONNECT_WITH_DEVELOPER)
        binding.subtitleView.setText(formatKey3)
        val aboutAppClickListener2 = AboutAppClickListener(this, 1)
        binding.subtitleView.setOnClickListener(aboutAppClickListener2)
        val formatKey4 = StringResolver.resolve(requireContext(), StringKey.ABOUT_APP__BTN_LIBS)
        binding.descriptionView.setText(formatKey4)
        val aboutAppClickListener3 = AboutAppClickListener(this, 2)
        binding.descriptionView.setOnClickListener(aboutAppClickListener3)
        binding.icon.setImageResource(R.mipmap.ic_launcher)
        val checkBox = binding.enableLogCheckBox
        // The checkbox is hidden, yet its text, stored state and listener are still set below.
        checkBox.visible(false)
        val stringKey2 = StringKey.ABOUT_APP__CHECK_BOX_ENABLE_RETROFIT_LOG
        val formatKey5 = StringResolver.resolve(requireContext(), stringKey2)
        binding.enableLogCheckBox.setText(formatKey5)
        // Reflects the stored Retrofit logging preference
        val preferences = viewModel.preferenceStore.prefs
        // With no stored key the box reads as unchecked, because the default is false.
        binding.enableLogCheckBox.setChecked(
            preferences.getBoolean("is_log_retrofit_enabled", false))

        val checkListener = ChipCheckListener(this, 3)
        binding.enableLogCheckBox.setOnCheckedChangeListener(checkListener)

        val stringKey3 = StringKey.ABOUT_APP__TITLE
        val formatKey6 = StringResolver.resolve(requireContext(), stringKey3)
        binding.appBar.setTitle(formatKey6)
        binding.appBar.setOnBackClickListener { goBack() }
    }
}
