/*
 * Starts the app's services in a fixed order when the process is created. It builds the Dagger
 * graph, starts AppMetrica analytics, Intercom and the Carrot chat SDK, installs the SDK config,
 * creates the AppManager and opens a connection to the Play install-referrer service. The graph
 * and the manager go into companion fields, so receivers and services elsewhere in the app reach
 * them through App. Anything that reads those fields before onCreate finishes fails, because they
 * are lateinit.
 */
package online.torterio.app

import android.app.Application
import android.text.TextUtils
import chat.ServiceLocator
import chatpush.CarrotSdk
import com.android.installreferrer.api.InstallReferrerClient
import com.yandex.metrica.YandexMetrica
import io.intercom.android.sdk.Intercom
import com.yandex.metrica.YandexMetricaConfig
import config.ConfigHolder
import app.graph.ReferralCodeListener
import managers.AppManager
import online.torterio.R
import online.torterio.di.AppModule
import settings.ActiveConfig

class App : Application() {

    lateinit var installReferrerClient: InstallReferrerClient

    override fun onCreate() {
        super.onCreate()

        // Resolves the internal files directory path
        val filesPath: String = filesDir.absolutePath

        // The graph is built first because AlarmReceiver and FCMService inject themselves from
        // appComponent.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        // AppMetrica is activated before any event is reported, for example the push events that
        // FCMService reports.
        YandexMetrica.activate(applicationContext, YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build())
        YandexMetrica.enableActivityAutoTracking(this)

        // The auth check registers a guest with Intercom (AuthRepository.checkAuth), which needs it
        // initialised first.
        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id))

        // ServiceLocator.setup must run before the next line, which reads its component and casts
        // the notifications helper to CarrotSdk to set the push icon.
        ServiceLocator.setup(this, null, "YOUR_CARROT_API_KEY", "YOUR_CARROT_APP_ID", true)
        (ServiceLocator.component.notificationsHelperProvider.get() as CarrotSdk).setNotificationIcon(R.drawable.ic_push)

        // ActiveConfig.current is replaced only when the key string is non-empty; otherwise it
        // keeps its earlier value.
        val configHolder = ConfigHolder("YOUR_SDK_KEY", 0)
        if (!TextUtils.isEmpty("YOUR_SDK_KEY")) {
            ActiveConfig.current = configHolder
        }

        appManager = AppManager(this)

        // startConnection returns at once and reports the connection result to
        // ReferralCodeListener later. The client is also stored in installReferrerClient.
        val client = InstallReferrerClient.newBuilder(this).build()
        installReferrerClient = client
        client.startConnection(ReferralCodeListener(this))
    }

    companion object {
        /**
         * Set once in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent

        lateinit var appManager: AppManager

        @JvmField
        var placeholder = ""

        /** Simple name of the screen last started (BaseMvvmFragment, FeedAwareDialogFragment). */
        @JvmField
        var currentScreenName = ""
    }
}
