/*
 * Sets the three injected fields of an FCMService instance that has already been constructed. The
 * constructor and create only keep providers for the push notification handler, the FCM token use
 * case and the shared preferences manager. injectMembers resolves each provider and hands the
 * result to the matching static setter, in that order. Each setter can also be called alone with a
 * ready value.
 */
package online.torterio.helper.notifications;

import app.prefs.SharedPrefsManager;
import app.push.SendFcmTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import notifications.reminder.PushNotificationHandler;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<PushNotificationHandler> customNotificationManagerProvider;

  private final Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public FCMService_MembersInjector(
      Provider<PushNotificationHandler> customNotificationManagerProvider,
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.customNotificationManagerProvider = customNotificationManagerProvider;
    this.sendFcmTokenUseCaseProvider = sendFcmTokenUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<PushNotificationHandler> customNotificationManagerProvider,
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new FCMService_MembersInjector(customNotificationManagerProvider, sendFcmTokenUseCaseProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // Providers are resolved at injection time, so each FCMService instance receives whatever its
    // providers return at that moment.
    injectCustomNotificationManager(instance, customNotificationManagerProvider.get());
    injectSendFcmTokenUseCase(instance, sendFcmTokenUseCaseProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectCustomNotificationManager(FCMService instance,
      PushNotificationHandler customNotificationManager) {
    // Direct field writes: the target fields must be accessible from this package.
    instance.customNotificationManager = customNotificationManager;
  }

  public static void injectSendFcmTokenUseCase(FCMService instance,
      SendFcmTokenUseCase sendFcmTokenUseCase) {
    instance.sendFcmTokenUseCase = sendFcmTokenUseCase;
  }

  public static void injectPrefsManager(FCMService instance, SharedPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
