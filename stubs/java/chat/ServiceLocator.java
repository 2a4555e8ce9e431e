// STAND-IN for the customer-chat SDK's entry point, an SDK that can't be had here (not served).
// Only the members the app calls (App.onCreate, FCMService, BaseMvvmFragment), written from those callers; it keeps
// its state in memory and talks to no network.
package chat;

import android.content.Context;

import java.util.UUID;

import javax.inject.Provider;

import chatpush.CarrotSdk;

public final class ServiceLocator {

    /** The SDK's object graph as the app reads it: notificationsHelperProvider.get() is the CarrotSdk. */
    public static final class Component {
        public final Provider<Object> notificationsHelperProvider = CarrotSdk::getInstance;
        /** The chat user's repository; setup puts the user there. */
        public final UserRepository userRepository = new UserRepository();
    }

    /** Whether setup/initialize has run. */
    public static final class State {
        private boolean initialized;

        public boolean isInitialized() {
            return initialized;
        }
    }

    public static Component component;
    public static State state;
    public static Context context;
    public static String apiKey;
    public static String appId;
    public static String fcmToken;

    private ServiceLocator() {
    }

    public static void setup(Context context, Object user, String apiKey, String appId, boolean enablePush) {
        ServiceLocator.apiKey = apiKey;
        ServiceLocator.appId = appId;
        initialize(context);
        // Without a known user the SDK works with an anonymous one of its own.
        component.userRepository.setUser(user != null ? user : "anonymous-" + UUID.randomUUID());
    }

    /** Throws when neither setup nor initialize has run yet. */
    public static void checkInitialized() {
        if (component == null || state == null || !state.initialized) {
            throw new IllegalStateException("Chat SDK is not initialized");
        }
    }

    public static void initialize(Context context) {
        ServiceLocator.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (component == null) {
            component = new Component();
        }
        if (state == null) {
            state = new State();
        }
        state.initialized = true;
    }

    public static void setFcmToken(String token) {
        fcmToken = token;
    }

    /** Logout: forgets the signed-in user's state (the FCM token given to the SDK); the SDK set up at the app's start stays set up. */
    public static void reset() {
        fcmToken = null;
    }
}
