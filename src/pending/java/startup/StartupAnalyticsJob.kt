/*
 * Waits one second, runs the activity's initStartup, and only after it returns sets two user
 * properties: clientId as "round" and flavor as "prod".
 */
package startup

import io.jaldafen.android.models.UserProperty
import kotlinx.coroutines.delay
import online.torterio.ui.MainActivity
import services.ServiceLocator

class StartupAnalyticsJob(
    val activity: MainActivity
) {
    suspend fun run() {
        delay(1000)
        activity.initStartup()
        ServiceLocator.setUserProperties(
            listOf(
                UserProperty(
                    "clientId",
                    "round",
                ),
                UserProperty(
                    "flavor",
                    "prod",
                ),
            ),
        )
    }
}
