package online.torterio.ui.profile.aboutapp

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import aboutapp.AboutAppClickListener
import aboutapp.AboutAppViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ProfileBinding2
import di.AppComponent
import chat.ClickListenerWrapper
import app.settings.sync.BaseMvvmFragment
import online.torterio.R
import app.common.CallbackAdapter
import toggles.ChipCheckListener

/**
 * Screen with the app version, three link buttons and a hidden Retrofit logging checkbox, backed
 * by AboutAppViewModel.
 */
class AboutAppFragment : BaseMvvmFragment<ProfileBinding2, AboutAppViewModel>() {
    private lateinit var viewModel: AboutAppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation and factory fields must be set before the ViewModelProvider call below,
        // because requireViewModelFactory reads viewModelFactory.
        val graph2 = AppComponent.graph()
        navigator = graph2.lazyUserStore.get()
        navigationHelper = graph2.lazyScheduler.get()
        fragmentHelper = graph2.lazyCodec.get()
        this.viewModelFactory = graph2.lazyConfig.get()
        this.viewModel = ViewModelProvider(this, requireViewModelFactory()).get(AboutAppViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stringKey = StringKey.ABOUT_APP__TV_CURRENT_VERSION
        // The version string is passed as a format argument for the current-version text key.
        val formatKey = StringResolver.resolve(requireContext(), stringKey, "25.07.107")
        getBinding().titleView.setText(formatKey)
        val formatKey2 = StringResolver.resolve(requireContext(), StringKey.ABOUT_APP__BTN_LICENSING_POLICY)
        getBinding().actionView.setText(formatKey2)
        // The integer passed to each listener picks its action, so 0, 1 and 2 must stay matched to
        // the licensing, developer-contact and libraries buttons.
        val aboutAppClickListener = AboutAppClickListener(this, 0)
        getBinding().actionView.setOnClickListener(aboutAppClickListener)
        val formatKey3 = StringResolver.resolve(requireContext(), StringKey.ABOUT_APP__BTN_CONNECT_WITH_DEVELOPER)
        getBinding().subtitleView.setText(formatKey3)
        val aboutAppClickListener2 = AboutAppClickListener(this, 1)
        getBinding().subtitleView.setOnClickListener(aboutAppClickListener2)
        val formatKey4 = StringResolver.resolve(requireContext(), StringKey.ABOUT_APP__BTN_LIBS)
        getBinding().descriptionView.setText(formatKey4)
        val aboutAppClickListener3 = AboutAppClickListener(this, 2)
        getBinding().descriptionView.setOnClickListener(aboutAppClickListener3)
        getBinding().icon.setImageResource(R.mipmap.ic_launcher)
        val checkBox = getBinding().enableLogCheckBox
        // The checkbox is hidden but still configured, so the stored preference and its listener
        // stay wired if it is shown.
        checkBox.visible(false)
        val stringKey2 = StringKey.ABOUT_APP__CHECK_BOX_ENABLE_RETROFIT_LOG
        val formatKey5 = StringResolver.resolve(requireContext(), stringKey2)
        getBinding().enableLogCheckBox.setText(formatKey5)
        // Reflects the stored Retrofit logging preference
        val preferences = (getViewModel().preferencesRepository as CallbackAdapter).preferences
        // An unset key reads as false, so logging starts off.
        getBinding().enableLogCheckBox.setChecked(
            preferences.sharedPreferences.getBoolean("is_log_retrofit_enabled", false))

        val checkListener = ChipCheckListener(this, 3)
        getBinding().enableLogCheckBox.setOnCheckedChangeListener(checkListener)

        val stringKey3 = StringKey.ABOUT_APP__TITLE
        val formatKey6 = StringResolver.resolve(requireContext(), stringKey3)
        getBinding().appBar.setTitle(formatKey6)
        // Back uses ClickListenerWrapper with selector 8.
        val clickListenerWrapper = ClickListenerWrapper(8, this)
        getBinding().appBar.setOnBackClickListener(clickListenerWrapper)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_app
    }

    /**
     * Always false for this screen.
     */
    override fun isNavigationEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): AboutAppViewModel {
        return viewModel
    }
}
