/*
 * Shows the account settings screen: it labels the privacy section, the delete-user button and the
 * app bar, and hands their clicks to ClickListenerWrapper objects built with this fragment. On
 * creation it takes its dependencies from the app component, builds AccountSettingsViewModel,
 * subscribes the fragment to four of its streams, shows progress and starts loading the settings.
 * saveVisibility sends a settings request that carries only two visibility values. The companion
 * turns visibility names into the integers 0 to 4 and back.
 */
package online.torterio.ui.profile.edit.accountSettings

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.AppBarFormBinding
import settings.AccountSettingsObserver
import chat.ClickListenerWrapper
import app.common.Empty
import extensions.observe
import online.torterio.R
import online.torterio.app.App
import requests.AccountSettingsRequest
import settings.AccountSettingsCallback
import settings.AccountSettingsViewModel

internal class AccountSettingsFragment :
    BaseMvvmFragment<AppBarFormBinding, AccountSettingsViewModel>() {

    override val layoutId = R.layout.fragment_account_settings
    override val showToolbar = false

    /**
     * Maps an index from parseVisibility to another index; for example 4, the fallback for
     * "Nobody" and unknown names, maps to 0, while 1 to 3 map to themselves.
     */
    val indexByVisibility = mapOf(
        0 to 15,
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 0
    )

    override lateinit var viewModel: AccountSettingsViewModel


    // Omitted values fall back to the current user's visibility settings.
    fun saveVisibility(
        hideEmail: String? = viewModel.preferenceStore.profile.sharingPermissionsProject,
        hidePhone: String? = viewModel.preferenceStore.profile.sharingPermissionsProfile
    ) {
        // The default arguments read viewModel, so calling this before onCreate assigns it throws
        // UninitializedPropertyAccessException; only the fourth and fifth request fields are
        // filled, and the first three are sent as null.
        val model = viewModel
        model.saveSettingsUseCase.execute(
            AccountSettingsRequest(null, null, null, hideEmail, hidePhone),
            AccountSettingsCallback(model, 1)
        )
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        binding.thirdLabel.text =
            StringResolver.resolve(requireContext(), StringKey.ACCOUNT_SETTINGS__TITLE_PRIVACY)
        binding.submitButton.text =
            StringResolver.resolve(requireContext(), StringKey.ACCOUNT_SETTINGS__BTN_DELETE_USER)
        binding.submitButton.setOnClickListener(ClickListenerWrapper(5, this))

        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.ACCOUNT_SETTINGS__TITLE))
        binding.appBar.setOnBackClickListener(ClickListenerWrapper(14, this))
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // The factory is assigned before the ViewModelProvider call because that call reads
        // viewModelFactory to build the view model.
        val appComponent = App.appComponent
        localeUtils = appComponent.localeUtilsProvider.get()
        navigator = appComponent.navigatorProvider.get()
        fragmentRouter = appComponent.permissionManagerProvider.get()

        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        viewModel = ViewModelProvider(
            this,
            this.viewModelFactory
        ).get(AccountSettingsViewModel::class.java).apply {
            // Each stream gets its own AccountSettingsObserver, built with a different first
            // argument and this fragment as its second.
            observe(navigationResult, AccountSettingsObserver(17, this@AccountSettingsFragment))
            observe(submitCount, AccountSettingsObserver(18, this@AccountSettingsFragment))
            observe(hideEmail, AccountSettingsObserver(19, this@AccountSettingsFragment))
            observe(failure, AccountSettingsObserver(20, this@AccountSettingsFragment))
        }

        // Progress is shown before the settings load starts with an Empty request.
        showProgress()
        val model = viewModel
        model.loadSettingsUseCase.execute(Empty(), AccountSettingsCallback(model, 3))
    }

    companion object {
        /**
         * Maps a visibility name to 0 to 3; null and any other string, including "Nobody", give 4.
         */
        fun parseVisibility(value: String?) = when (value) {
            "AllUsers" -> 0
            "Subscribers" -> 1
            "Subscriptions" -> 2
            "SubscribersSubscriptions" -> 3
            else -> 4
        }

        /**
         * Reverses parseVisibility for 0 to 3; every other integer, such as 4 or 7, gives
         * "Nobody", so both "Nobody" and null come back as "Nobody".
         */
        fun visibilityName(visibility: Int) = when (visibility) {
            0 -> "AllUsers"
            1 -> "Subscribers"
            2 -> "Subscriptions"
            3 -> "SubscribersSubscriptions"
            else -> "Nobody"
        }
    }

}
