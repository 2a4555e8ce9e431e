/*
 * Hosts the app's bottom-navigation screens and routes everything they share. onCreate injects
 * dependencies, wires three view models whose observed data open dialogs, refresh the avatar or
 * report errors, starts the first loads, schedules a reminder alarm and checks the store for a
 * flexible update. It then titles the bottom menu, chooses the graph's start destination and
 * handles a launch deep link. Errors from the view models pass through onFailure into
 * onProgressEvent, which maps each error type to a logout, a navigation, a dialog or a message.
 * The update listener is registered in onCreate and unregistered in onDestroy, onResume offers to
 * install an update that has already downloaded, and shouldOpenFeed links deep-link handling to
 * onBackPressed.
 */
package online.torterio.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import com.bumptech.glide.Glide
import online.torterio.databinding.ViewBottomMenuProfileAvatarBinding
import dialogs.UpdateRequiredDialog
import app.common.AccessDeniedError
import app.common.ErrorMessage
import app.common.FailureError
import app.common.NeedToContinueRegisterError
import achievements.NoParams
import app.common.RequestError
import app.common.ServerError
import app.common.ServerFailureError
import app.common.TimeOutError
import app.common.TokenError
import app.common.UnavailableAppVersionError
import extensions.getColorFromAttr
import extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import localization.StringKey
import localization.StringResolver
import online.torterio.ui.notificationsAndNews.HotnewsAndStatusViewModel
import main.LoginViewModel
import online.torterio.R
import online.torterio.app.App
import online.torterio.domain.auth.Authenticator
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.profile.ProfileViewModel
import online.torterio.data.news.NewsDetailsEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import app.dialogs.UpdatesDialogFragment
import app.model.OrganizationModuleOptionEntity
import androidx.core.os.bundleOf
import chat.ServiceLocator
import chatpush.CarrotSdk
import notifications.reminder.ReminderSchedule
import notifications.reminder.ReminderScheduler

class MainActivity : BaseActivity() {

    /**
     * Created on first use and shared by the update check, the install dialog's button, onResume
     * and onDestroy.
     */
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * One lazy instance, so the object registered in onCreate is the same one onDestroy
     * unregisters. Only the DOWNLOADED status is acted on.
     */
    private val installStateListener by lazy {
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                onInstallStateDownloaded()
            }
        }
    }

    lateinit var notificationScheduler: ReminderScheduler

    /**
     * Never assigned in this class, so it has to be set by appGraph.inject(this). Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var authenticator: Authenticator

    lateinit var hotNewsAndStatusViewModel: HotnewsAndStatusViewModel
    lateinit var updatesViewModel: LoginViewModel
    lateinit var profileViewModel: ProfileViewModel

    // for deeplinks
    var shouldOpenFeed = false

    /**
     * inject must run first because the view model factory, authenticator and navigator used below
     * come from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appGraph = App.appComponent
        appGraph.inject(this)
        userRepository = appGraph.localeUtilsProvider.get()
        notificationScheduler = appGraph.notificationSchedulerProvider.get()
        YandexMetrica.reportEvent("Open app. Logged in")
        // region HotNews ViewModel
        hotNewsAndStatusViewModel = ViewModelProvider(this, viewModelFactory).get(HotnewsAndStatusViewModel::class.java)
            .apply {
                // Only the first news item is shown, and first() throws NoSuchElementException if
                // the list is empty.
                observe(hotnewsData) { navigator.showNewsDetailsDialog(NewsDetailsEntity(it.news.first()), supportFragmentManager) }
                observe(notificationsStatusData) { updateBottomMenuAvatar() }
                // Acts only when getContentIfNotHandled yields a value, and passes that failure to
                // onFailure.
                observe(failureData) { it.getContentIfNotHandled()?.let(::onFailure) }
            }
        // endregion

        // region Update ViewModel
        updatesViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java).apply {
            observe(displayStateInTheToast) {
                // Each emitted value opens a new dialog and passes the value under the "updates"
                // argument key.
                UpdatesDialogFragment().apply { arguments = bundleOf("updates" to it) }.show(supportFragmentManager, "dialogFragment")
            }
            // These errors are already ErrorMessage values, so they skip onFailure's mapping.
            observe(displayError) { onProgressEvent(it) }
        }
        // endregion

        // region Profile ViewModel
        profileViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
            .apply {
                observe(skillsData) { }
                observe(profileData) { loadUserAvatar() }
                observe(failureData) { it.getContentIfNotHandled()?.let(::onFailure) }
            }
        // endregion

        if (authenticator.isUserLoggedIn()) profileViewModel.getProfile(true)

        val hotNewsViewModel = hotNewsAndStatusViewModel
        // Each load runs only on the first creation (hot news and status) or when the view model
        // reports it should (updates), so view models kept across recreation do not load again.
        if (savedInstanceState == null)
            hotNewsViewModel.getHotnews()

        val updatesModel = updatesViewModel
        if (authenticator.isUserLoggedIn() && updatesModel.shouldLoad())
            // Runs only for a logged-in user when the view model reports it should load, and hands
            // the result back to onJobStatusLoaded.
            updatesModel.jobEventStatus.execute(NoParams()) { updatesModel.onJobStatusLoaded(it) }

        if (savedInstanceState == null)
            hotNewsViewModel.getNotificationsStatus()

        loadUserAvatar()

        val settings = systemViewModel
        // отправляем FCM-токен, если он ещё не был отправлен на сервер
        if (!settings.preferenceStore.prefs.getBoolean("is_fcm_token_sent_to_server", false)) {
            // The token arrives asynchronously and only a success listener is attached, so on
            // failure nothing is sent.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> settings.sendFcmToken(token) }
        }

        // lifecycleScope runs this on the main thread and cancels it if the activity is destroyed
        // first.
        lifecycleScope.launch { updateBottomMenuAvatar() }

        val syncer = systemViewModel
        // Only a Right result is used, cast unchecked to the option list. A Left is ignored.
        syncer.getOrganizationModuleOptionsUseCase.execute(NoParams()) { result ->
            @Suppress("UNCHECKED_CAST")
            if (result is Either.Right<*>) syncer.applyNotifications(result.success as List<OrganizationModuleOptionEntity>)
        }

        val profileModel = profileViewModel
        // Skills are requested only when the user is logged in and a user id is stored.
        if (authenticator.isUserLoggedIn() && profileModel.prefsManager.userId.isNotEmpty()) profileModel.getSkills()

        val reminderSchedule = ReminderSchedule()
        val triggerAt = reminderSchedule.getTimeInMillis(this)
        // The alarm is set for the time ReminderSchedule computes, on every creation of the
        // activity.
        ReminderScheduler.setAlarm(this, reminderSchedule, triggerAt)

        // The same Play services check guards onResume and onDestroy, so registering and
        // unregistering stay paired.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            == ConnectionResult.SUCCESS) {
            // The listener is registered before the flow starts, so a later DOWNLOADED state
            // reaches onInstallStateDownloaded.
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.registerListener(installStateListener)
                    startUpdateFlow(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            }
        }

        val bottomNavigation = activityBaseViewDataBinding.bottomNavigation
        val navController = navController
        bottomNavigation.setupWithNavController(navController)

        // A null tint list keeps each menu icon's own colors instead of tinting them.
        activityBaseViewDataBinding.bottomNavigation.itemIconTintList = null

        // region Bottom Menu Title
        setMenuItemTitle(R.id.skills_frag, StringKey.SYSTEM__INTERESTS)
        // Titles are set before the project item may be removed below, so findItem still finds
        // every id here.
        setMenuItemTitle(R.id.feed_frag, StringKey.SYSTEM__FEED)
        setMenuItemTitle(R.id.select_add_project_frag, StringKey.SYSTEM__SELECT_ADD_PROJECT)
        setMenuItemTitle(R.id.profile_frag, StringKey.SYSTEM__PROFILE)
        setMenuItemTitle(R.id.notifications_frag, StringKey.SYSTEM__NOTIFICATIONS)
        // endregion

        // Не показываем кнопку создания собственного проекта, если текущая локаль её не поддерживает
        if (!userRepository.isRussian(this)) {
            (activityBaseViewDataBinding.bottomNavigation.menu)
                .removeItem(R.id.select_add_project_frag)
        }

        // Reselecting a tab pops back to that tab's destination and keeps it (inclusive is false),
        // discarding screens opened above it.
        activityBaseViewDataBinding.bottomNavigation.setOnItemReselectedListener { item ->
            navController.popBackStack(item.itemId, false)
        }

        // region NOTE: Контроллер навигации
        navController.addOnDestinationChangedListener { _, _, _ -> updateBottomMenuAvatar() }
        // The graph is inflated by hand so its start destination can be chosen before setGraph.
        val navGraph = navController.navInflater.inflate(R.navigation.sub_graph)

        // The flag is checked before login state. A logged-out user with need_profile_show true
        // starts on profile_frag, not welcome_frag.
        val startDestId = when {
            systemViewModel.preferenceStore.prefs.getBoolean("need_profile_show", false) -> R.id.profile_frag
            !authenticator.isUserLoggedIn() -> R.id.welcome_frag
            else -> R.id.feed_frag
        }
        navGraph.setStartDestination(startDestId)
        // Intent extras become the start destination's arguments. The need_profile_show flag is
        // cleared just after, so a profile start happens once.
        navController.setGraph(navGraph, intent.extras)
        // endregion

        systemViewModel.preferenceStore.prefs.edit().putBoolean("need_profile_show", false).apply()
        val startIntent = intent
        // true only when the intent held a deep link the controller navigated to. onBackPressed
        // reads this value.
        shouldOpenFeed = navController.handleDeepLink(startIntent)
        if (startIntent != null) {
            YandexMetrica.reportAppOpen(this)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The launcher is registered
        // in onCreate, before the activity starts, as registerForActivityResult requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
                .apply {
                    if (ContextCompat.checkSelfPermission(this@MainActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                    ) {
                        // It is requested only when not granted and no rationale is due. The
                        // result callback is empty, so a refusal changes nothing here.
                        if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            this.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    }
                }
        }
    }

    /**
     * Unregisters under the same Play services condition under which onCreate may have registered.
     */
    override fun onDestroy() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            == ConnectionResult.SUCCESS) {
            appUpdateManager.unregisterListener(installStateListener)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A deep link in a new intent overwrites the flag, including resetting it to false when
        // there is none.
        shouldOpenFeed = navController.handleDeepLink(intent)

        if (intent != null) {
            // The library takes the activity (its start intent) or a new intent's deep link.
            intent.dataString?.let { YandexMetrica.reportAppOpen(it) }
        }
    }

    /**
     * The progress bar is hidden first for every error. Token, access, version and registration
     * errors act and return, and all other errors end in one message built from a string resource.
     */
    override fun onProgressEvent(errorMessage: ErrorMessage?) {
        hideProgressBar()
        val messageResId: Int
        when (errorMessage) {
            is TokenError -> {
                YandexMetrica.reportEvent("Token error")

                // A token error clears the chat locator, the Carrot session and the local login,
                // then opens welcome unless it is already shown. A null destination counts as not
                // shown.
                ServiceLocator.reset()
                CarrotSdk.getInstance().logout()
                authenticator.logout { }

                val currentDestination = navController.currentDestination
                if (currentDestination == null || currentDestination.id != R.id.welcome_frag) navigator
                    .openWelcome(navController)
                return
            }
            is AccessDeniedError -> {
                val currentDestination = navController.currentDestination
                if (currentDestination == null || currentDestination.id != R.id.welcome_frag) {
                    val navController = navController
                    // The back stack is cleared first, so Back cannot return to a screen the user
                    // may no longer open.
                    navigator.clearBackStack(navController)
                    navController.navigate(R.id.access_denied_frag)
                }
                return
            }
            is ServerError -> messageResId = errorMessage.textResId!!
            is UnavailableAppVersionError -> {
                navigator
                UpdateRequiredDialog().show(supportFragmentManager, "dialogFragment")
                return
            }
            is TimeOutError -> messageResId = errorMessage.textResId!!
            is NeedToContinueRegisterError -> {
                navigator.openContinueRegister(this)
                return
            }
            is ServerFailureError -> {
                // The server text is shown when possible. Any exception, including one from
                // reading the text, falls through to the message's resource id.
                try {
                    showMessage(errorMessage.text)
                    return
                } catch (e: Exception) {
                    // текст с сервера недоступен, показываем сообщение из ресурсов
                }
                messageResId = errorMessage.textResId!!
            }
            else -> messageResId = errorMessage?.textResId ?: RequestError.INSTANCE.textResId!!
        }
        // For a null errorMessage or any unlisted type, the else branch uses the message's
        // textResId, or RequestError's when that is null.
        showMessage(getString(messageResId))
    }

    /** A failure of the view models' older use cases, as the message that onProgressEvent handles. */
    private fun onFailure(failure: Failure) = onProgressEvent(when (failure) {
        // The two Failure kinds become their singleton errors. Any other failure is wrapped in
        // FailureError and reaches onProgressEvent's else branch.
        Failure.NeedToContinueRegisterError -> NeedToContinueRegisterError.INSTANCE
        Failure.TokenError -> TokenError.INSTANCE
        else -> FailureError(failure)
    })

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        // Request code 8 must match the check in onActivityResult.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, AppUpdateOptions.defaultOptions(updateType), 8)
    }

    /**
     * The install button calls completeUpdate, which installs the downloaded update and restarts
     * the app. The dialog can be shown from both the listener and onResume.
     */
    fun onInstallStateDownloaded() {
        AlertDialog.Builder(this)
            .setMessage(StringResolver.resolve(this, StringKey.MAIN__TV_UPDATE_DOWNLOADED))
            .setPositiveButton(StringResolver.resolve(this, StringKey.MAIN__BTN_INSTALL)) { _, _ ->
                appUpdateManager.completeUpdate()
            }
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1 — обновление из магазина завершилось ошибкой
        if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED && requestCode == 8) {
            showMessage(StringResolver.resolve(this, StringKey.COMMON__MSG_ERROR_UPDATE_FAILED))
        }
    }

    fun setMenuItemTitle(itemId: Int, contentText: StringKey) {
        val navigationView = activityBaseViewDataBinding.bottomNavigation
        // findItem yields null for an id not in the menu, and setting title on it would then throw
        // NullPointerException.
        navigationView.menu.findItem(itemId).title = StringResolver.resolve(applicationContext, contentText)
    }

    fun updateBottomMenuAvatar() {
        val profileAvatarView = layoutInflater
            .inflate(R.layout.view_bottom_menu_profile_avatar, null, false)
        val binding = ViewBottomMenuProfileAvatarBinding.bind(profileAvatarView)

        // The safe cast turns a missing or non-item view into false, giving a transparent stroke.
        val isAvatarSelected = (activityBaseViewDataBinding.bottomNavigation
            .findViewById<View>(R.id.profile_frag) as? NavigationBarItemView)?.isSelected ?: false

        // When the profile tab is selected, the stroke takes the theme's active icon color.
        // Otherwise it is transparent.
        binding.bottomMenuAvatarCv.strokeColor = when (isAvatarSelected) {
            true -> getColorFromAttr(R.attr.bottom_nav_icon_active)
            false -> Color.TRANSPARENT
        }
    }

    fun loadUserAvatar() {
        val viewModel = systemViewModel
        // An empty stored value skips loading entirely.
        val userAvatarUri = viewModel.preferenceStore.getPref("user_avatar")
        // подгружаем аватарку пользователя, если она сохранена
        if (userAvatarUri.length > 0) {
            // submit().get() blocks until Glide finishes, so it runs on the IO dispatcher, and
            // runCatching swallows any load failure.
            GlobalScope.launch(Dispatchers.IO) {
                runCatching { Glide.with(this@MainActivity).load(userAvatarUri).submit().get() }
            }
        }
    }

    override fun onBackPressed() {
        // A logged-out user on the welcome screen leaves the app instead of navigating back.
        if (!authenticator.isUserLoggedIn()
            && navController.currentDestination?.id == R.id.welcome_frag) {
            finish()
        } else {
            super.onBackPressed()

            navController.apply {
                // After a deep link, if going back leaves exactly four back-stack entries, the
                // stack is popped to the feed and the flag is cleared, so this happens once per
                // deep link.
                if (currentBackStack.value.size == 4
                    && shouldOpenFeed) {
                    popBackStack(R.id.feed_frag, false)
                    shouldOpenFeed = false
                }
            }
            // The avatar stroke is recomputed because the selected tab may have changed.
            updateBottomMenuAvatar()
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches an update that finished downloading while the activity was not in the
        // foreground, and offers the install again.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            == ConnectionResult.SUCCESS) {
            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        onInstallStateDownloaded()
                    }
                }
        }
    }

    companion object {
        /** The intent that opens the main screen. */
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
