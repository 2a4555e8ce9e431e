/*
 * Base activity that wires app-wide services, the nav host, progress display and permission
 * callbacks for its subclasses. onCreate takes its dependencies from App.appComponent, inflates
 * ActivityMainBinding and sets it as the content view. Through the overridden setContentView, that
 * binds mainContainer and, for MainActivity only, navController. It then builds the shared
 * SettingsSyncer, applies theme and locale, and starts the start-up use cases. Permission results
 * with codes 10001 to 10003 from either result callback lead to PermissionManager callbacks, and
 * hideProgressBar both hides the spinner and calls the top nav screen's onResumeHook.
 */
package online.torterio.ui.base

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import android.Manifest
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.text.ChatsNavigator
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.yandex.metrica.YandexMetrica
import app.common.Empty
import app.model.OrganizationModuleOptionEntity
import online.torterio.domain.base.type.Either
import online.torterio.remote.base.service.ServiceFactory
import app.common.ErrorMessage
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.SettingsSyncer
import extensions.observe
import online.torterio.ui.base.navigation.Navigator
import online.torterio.R
import online.torterio.domain.base.type.Failure
import online.torterio.domain.statistic.IStatisticRepository
import online.torterio.ui.base.toolbar.IToolbarController
import online.torterio.ui.base.toolbar.ToolbarController
import online.torterio.app.App
import online.torterio.ui.MainActivity
import online.torterio.databinding.ActivityMainBinding
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var userRepository: ChatsNavigator
    lateinit var navigator: Navigator
    lateinit var permissionManager: PermissionManager
    lateinit var statisticRepository: IStatisticRepository
    lateinit var systemViewModel: SettingsSyncer
    /**
     * Set in onCreate; reading activityBaseViewDataBinding before then throws through the !! on
     * this backing field.
     */
    var _activityBaseViewDataBinding: ActivityMainBinding? = null
    val activityBaseViewDataBinding: ActivityMainBinding get() = _activityBaseViewDataBinding!!
    /**
     * Assigned only by initNavHost in MainActivity; in other subclasses it stays uninitialized and
     * any read throws.
     */
    lateinit var navController: NavController
    lateinit var mainContainer: View

    /**
     * Null until initNavHost runs in MainActivity; hideProgressBar treats null as no screen to
     * notify.
     */
    var navHostFragment: NavHostFragment? = null

    /**
     * Every content setter rebinds mainContainer and the nav host, so those views are looked up
     * only after they are in the hierarchy.
     */
    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initNavHost()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        initNavHost()
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        initNavHost()
    }

    /**
     * Called from each setContentView override; only MainActivity also resolves the
     * NavHostFragment and its controller.
     */
    @Suppress("NestedBlockDepth")
    fun initNavHost() {
        // mainContainer must exist in the content layout, since createSnackbar and
        // hideSoftKeyboard depend on it.
        mainContainer = findViewById(R.id.mainContainer)
        if (this is MainActivity) {
            val findFragmentById = supportFragmentManager.findFragmentById(R.id.containerView)
            // containerView is tried first, then navHostFragment; if neither id holds a
            // NavHostFragment, the hard cast throws.
            navHostFragment =
                (
                    findFragmentById as? NavHostFragment
                        ?: supportFragmentManager.findFragmentById(R.id.navHostFragment)
                    ) as NavHostFragment

            navController = checkNotNull(navHostFragment?.navController) {
                "NavController is not available before onCreate()"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory must be set before the ViewModelProvider call below.
        val graph = App.appComponent
        viewModelFactory = graph.viewModelFactoryProvider.get()
        navigator = graph.navigatorProvider.get()
        permissionManager = graph.permissionManagerProvider.get()
        userRepository = graph.localeUtilsProvider.get()

        _activityBaseViewDataBinding =
            ActivityMainBinding.inflate(layoutInflater, null, false)
        // This goes through the overridden setContentView(View), so initNavHost runs here and
        // mainContainer is ready for later snackbars.
        setContentView(activityBaseViewDataBinding.root)
        // Keyed to the activity, so fragments that use this activity as owner get this same
        // SettingsSyncer instance.
        val viewModel = ViewModelProvider(this, viewModelFactory)[SettingsSyncer::class.java]
        // The graph builds the view model without a preference store; it is read just below.
        viewModel.attachPreferences(this)
        // Errors from the shared view model always reach onProgressEvent, which at least hides the
        // progress bar.
        observe(viewModel.errors) { onProgressEvent(it) }
        systemViewModel = viewModel

        // Only launches whose intent carries this exact extra pair are reported to AppMetrica as
        // push opens.
        if (intent.getStringExtra("push_clicked_key") == "push_clicked_value") {
            YandexMetrica.reportEvent("App opened from push notification")
        }

        // When no theme_mode is stored, -1 is passed, which is AppCompatDelegate's
        // MODE_NIGHT_FOLLOW_SYSTEM value.
        applyNightMode(systemViewModel.preferenceStore.prefs.getInt("theme_mode", -1))
        // The locale is forced to Russian on each onCreate.
        setAppLocale("ru")

        with(systemViewModel) {
            // Each callback here acts only on Either.Right and drops a Left. The success value is
            // cast to a list of option entities without checking the element type.
            getOrganizationModuleOptionsUseCase.execute(Empty()) { if (it is Either.Right<*>) applyNotifications(it.success as List<OrganizationModuleOptionEntity>) }
            // The callback ignores the outcome.
            getUserAccessRightsUseCase.execute(Empty()) { }
            // The documents' links (the about screen reads them through preferenceStore.documents).
            getDocumentsUseCase.execute(Empty()) { if (it is Either.Right<*>) preferenceStore.prefs.edit().putString("documents", ServiceFactory.gson.toJson(it.success)).apply() }
            // The chat connection starts only when isChatEnabled() is true at this moment.
            if (isChatEnabled()) startChatConnectionUseCase.execute(Empty()) { }
        }
    }

    /**
     * Final, so subclasses cannot intercept runtime permission results. On a grant, each known
     * code runs the matching PermissionManager callback; on a denial, it makes a fresh request
     * with that permission's explanation string. Other codes do nothing after super.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10001: write external storage, 10002: read external storage, 10003: camera
        when (requestCode) {
            10002 ->
                if (PermissionManager.isGranted(grantResults)) {
                    permissionManager.functionIfReadExternalStoragePermissionGranted()
                } else {
                    permissionManager.requestPermission(
                        this,
                        10002,
                        StringResolver.resolve(
                            this,
                            StringKey.PERMISSIONS__NEED_PERMISSION_READ_EXTERNAL,
                        ),
                    )
                }

            10001 ->
                if (PermissionManager.isGranted(grantResults)) {
                    permissionManager.functionIfWriteExternalStoragePermissionGranted()
                } else {
                    permissionManager.requestPermission(
                        this,
                        10001,
                        StringResolver.resolve(
                            this,
                            StringKey.PERMISSIONS__NEED_PERMISSION_WRITE_EXTERNAL,
                        ),
                    )
                }

            10003 ->
                if (PermissionManager.isGranted(grantResults)) {
                    permissionManager.functionIfCameraPermissionGranted()
                } else {
                    permissionManager.requestPermission(
                        this,
                        10003,
                        StringResolver.resolve(
                            this,
                            StringKey.PERMISSIONS__NEED_PERMISSION_CAMERA,
                        ),
                    )
                }
        }
    }

    /**
     * Results go first to the top fragment of the container, else to the second fragment of the
     * activity; if fewer than two fragments exist, no fragment receives the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val containerFragment = supportFragmentManager.findFragmentById(R.id.containerView)

        // When the container fragment has children, index 0 of its child list gets the result.
        val fragment = if (containerFragment?.childFragmentManager?.fragments?.isNotEmpty() == true) {
            containerFragment?.childFragmentManager?.fragments?.get(0)
        } else {
            supportFragmentManager.fragments.getOrNull(1)
        }

        fragment?.onActivityResult(requestCode, resultCode, data)

        // These codes are checked against the current permission state, not against resultCode. A
        // code outside 10001 to 10003 does nothing more.
        when (requestCode) {
            10002 ->
                if (checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    permissionManager.functionIfReadExternalStoragePermissionGranted()
                } else {
                    permissionManager.requestPermission(
                        this,
                        10002,
                        StringResolver.resolve(
                            this,
                            StringKey.PERMISSIONS__NEED_PERMISSION_READ_EXTERNAL,
                        ),
                    )
                }

            10001 ->
                if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    permissionManager.functionIfWriteExternalStoragePermissionGranted()
                } else {
                    permissionManager.requestPermission(
                        this,
                        10001,
                        StringResolver.resolve(
                            this,
                            StringKey.PERMISSIONS__NEED_PERMISSION_WRITE_EXTERNAL,
                        ),
                    )
                }

            10003 ->
                if (checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    permissionManager.functionIfCameraPermissionGranted()
                } else {
                    permissionManager.requestPermission(
                        this,
                        10003,
                        StringResolver.resolve(
                            this,
                            StringKey.PERMISSIONS__NEED_PERMISSION_CAMERA,
                        ),
                    )
                }
        }
    }

    /**
     * Controller of the activity's toolbar (toolbarLayout), made on first use after setContentView.
     */
    val toolbarController: IToolbarController by lazy { ToolbarController(this) }

    fun showProgress() {
        // Only the bar is shown and no window flag is set here, while hideProgressBar also clears
        // FLAG_NOT_TOUCHABLE.
        activityBaseViewDataBinding.progressBar.visible(visible = true)
    }

    fun hideProgress() {
        hideProgressBar()
    }

    /**
     * Hides the progress and shows the failure's message, when it has one.
     */
    fun handleFailure(failure: Failure?) {
        hideProgressBar()
        // errorMessage is a string resource id here, resolved through getString.
        failure?.errorMessage?.let { showMessage(getString(it)) }
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLongMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showKeyboard(inputView: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it, and inputView needs focus for
        // the request to take effect.
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
    }

    @Suppress("LongParameterList")
    fun createSnackbar(
        icon: Drawable?,
        title: String?,
        message: String?,
        buttonTitle: String?,
        onButtonClick: () -> Unit = {},
        marginTop: Int = 0,
        isBottomLayout: Boolean = true,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT,
    ): Snackbar {
        // The empty text leaves the default snackbar content blank, and the inflated view added
        // below carries what is shown.
        val snackBar = Snackbar.make(mainContainer, "", duration)
        // Layout choice: with buttonTitle and message set, the button layout is used even when
        // there is an icon. An icon and a message without a button give the icon layout, and a
        // null message always gives snackbar_hug.
        val customSnackView = layoutInflater.inflate(
            when {
                buttonTitle != null && message != null -> R.layout.snackbar_button_bottom
                icon != null && message != null -> R.layout.snackbar_icon
                else -> R.layout.snackbar_hug
            },
            null,
        )
        customSnackView.setOnClickListener { snackBar.dismiss() }

        // The lookups are nullable because each layout variant holds only some of these views.
        val snackBarIcon: ImageView? = customSnackView.findViewById(R.id.snackBarIcon)
        val snackBarTitle: TextView? = customSnackView.findViewById(R.id.snackBarTitle)
        val snackBarSubtitle: TextView? = customSnackView.findViewById(R.id.snackBarSubtitle)
        val snackBarBtn: MaterialButton? = customSnackView.findViewById(R.id.snackBarBtn)

        snackBarIcon?.visible(icon != null)
        // The subtitle is shown even when message is null, which leaves it empty.
        snackBarSubtitle?.visible(visible = true)
        snackBarBtn?.visible(buttonTitle != null)

        snackBarIcon?.setImageDrawable(icon)
        snackBarTitle?.text = title
        snackBarSubtitle?.text = message
        snackBarBtn?.apply {
            buttonTitle?.let {
                text = it
            }
            // The snackbar is dismissed before onButtonClick runs.
            setOnClickListener {
                snackBar.dismiss()
                onButtonClick()
            }
        }

        snackBar.view.apply {
            // The cast requires the parent that Snackbar picks from mainContainer to lay it out
            // with FrameLayout.LayoutParams.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                if (isBottomLayout) {
                    gravity = Gravity.BOTTOM or Gravity.CENTER
                    // In bottom mode, marginTop is added to the bottom margin: marginTop 24 with
                    // very_large_padding at 32 px gives 56 px above the bottom edge.
                    bottomMargin = marginTop + resources.getDimensionPixelSize(
                        R.dimen.very_large_padding,
                    )
                } else {
                    gravity = Gravity.TOP or Gravity.CENTER
                    topMargin = marginTop
                }
            }
        }
        (snackBar.view as Snackbar.SnackbarLayout).apply {
            // The default frame becomes transparent, and the custom view goes in at index 0, ahead
            // of the default content whose text is empty.
            setBackgroundColor(Color.TRANSPARENT)
            addView(customSnackView, 0)
        }
        snackBar.show()

        // Returned after show(), so callers can still dismiss it early.
        return snackBar
    }

    /**
     * Open so subclasses can react to errorMessage; the base only hides the progress and ignores
     * the message.
     */
    open fun onProgressEvent(errorMessage: ErrorMessage?) {
        hideProgressBar()
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, the container's window token is used, which targets the same
        // window.
        imm.hideSoftInputFromWindow((currentFocus ?: mainContainer).windowToken, 0)
    }

    fun hideProgressBar() {
        activityBaseViewDataBinding.progressBar.visible(visible = false)
        // Clears any touch block on the window together with the spinner.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Only the first child of the nav host gets onResumeHook, and only when it extends
        // BaseMvvmFragment.
        navHostFragment?.let { navHostFragment ->
            if (navHostFragment.childFragmentManager.fragments.isNotEmpty()) {
                // Screens on the older base (skill details, the support screen, ...) have no hook.
                (navHostFragment.childFragmentManager.fragments[0] as? BaseMvvmFragment<*, *>)?.onResumeHook()
            }
        }
    }

    fun setAppLocale(code: String) {
        val locale = Locale(code)
        // Also sets the JVM default, so Locale.getDefault() based formatting follows the app
        // language.
        Locale.setDefault(locale)

        val config = resources.configuration.apply { setLocale(locale) }
        resources.updateConfiguration(config, resources.displayMetrics)

        // Strictly greater than TIRAMISU, so the per-app LocaleManager setting applies only from
        // API 34, and lower levels rely on the resources update alone.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val localeManager = getSystemService(LocaleManager::class.java)!!
            localeManager.applicationLocales = LocaleList(Locale.forLanguageTag(code))
        }
    }

    fun applyNightMode(mode: Int) {
        // Applies process-wide to every AppCompat activity, and activities already running may be
        // recreated.
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
