/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A message whose data has an
 * "is_carrot" key is handed to the Carrot chat SDK; if the SDK is not running yet, it is first
 * initialised from this service. Every other message goes to the injected PushNotificationHandler.
 * A new token is saved locally, subscribed to the "all" topic, passed to ServiceLocator and sent
 * to the backend. onCreate injects the fields before the superclass runs, so they are set before
 * Firebase calls any callback.
 */
package online.torterio.helper.notifications

import android.util.Log
import chat.ServiceLocator
import chatlog.SdkLogger
import chatpush.CarrotSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject
import notifications.reminder.PushNotificationHandler
import online.torterio.app.App
import online.torterio.remote.notifications.pushNotifications.SendFcmTokenRequest
import app.prefs.SharedPrefsManager
import app.push.SendFcmTokenParams
import app.push.SendFcmTokenUseCase

class FCMService : FirebaseMessagingService() {

   @Inject
   lateinit var customNotificationManager: PushNotificationHandler

   @Inject
   lateinit var sendFcmTokenUseCase: SendFcmTokenUseCase

   @Inject
   lateinit var prefsManager: SharedPrefsManager

   override fun onMessageReceived(remoteMessage: RemoteMessage) {
      // An analytics event is reported for every message, before it is routed.
      YandexMetrica.reportEvent("FCM push received")

      Log.d("AppDebug_FCM", "onMessageReceived: ${remoteMessage.data}")
      // Carrot pushes are posted by the chat SDK, all others by the app's own manager
      val data = remoteMessage.data
      if (data != null && data.containsKey("is_carrot")) {
         SdkLogger.log("PUSH_WITH_LINK", "sendFirebasePushNotification()")
         val state = ServiceLocator.state
         // Once the SDK reports it is initialised, the notification goes through the provider in
         // its component. If the component is null, the message is dropped.
         if (state != null && state.isInitialized) {
            SdkLogger.log("PUSH_WITH_LINK", "Carrot.isInit")
            val component = ServiceLocator.component
            if (component != null) {
               (component.notificationsHelperProvider.get() as CarrotSdk).postNotification(remoteMessage)
            }
         } else {
            SdkLogger.log("PUSH_WITH_LINK", "Carrot is not init")
            // This path starts the SDK here and posts through the CarrotSdk singleton. Any
            // exception is logged and not rethrown, so a failed post does not crash the service.
            ServiceLocator.initialize(this)
            try {
               SdkLogger.log("PUSH_WITH_LINK", "Try post notification ")
               CarrotSdk.getInstance().postNotification(remoteMessage)
            } catch (e: Exception) {
               SdkLogger.log("PUSH_WITH_LINK", "ERROR_1: $e")
               SdkLogger.logError("CarrotSDK", Exception("postNotification(...) error. Result = $e"))
            }
         }
      } else {
         val manager = customNotificationManager
         val messageId = remoteMessage.messageId
         val messageData = remoteMessage.data
         // Locking on the handler makes calls to handleMessage on this shared instance run one at
         // a time when messages arrive at the same moment.
         synchronized(manager) {
            manager.handleMessage(messageId, messageData)
         }
      }
   }

   override fun onNewToken(fcmToken: String) {
      // The token is stored before it is sent, so it is kept locally even if the send fails.
      prefsManager.saveFcmToken(fcmToken)
      FirebaseMessaging.getInstance().subscribeToTopic("all")

      ServiceLocator.setFcmToken(fcmToken)
      // The callback is empty, so the send result is ignored and nothing retries here.
      sendFcmTokenUseCase.execute(SendFcmTokenParams(SendFcmTokenRequest(token = fcmToken))) { }
   }

   override fun onCreate() {
      // Injection runs before super.onCreate so that the lateinit fields are ready before any
      // message or token callback can arrive.
      App.appComponent.inject(this)
      super.onCreate()
   }
}
