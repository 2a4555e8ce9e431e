// Stand-in for the my.tracker SDK's MyTracker (not served on Maven Central): only the members the app
// calls. Events are not sent anywhere.
package com.my.tracker;

import java.util.Map;

public final class MyTracker {
    private MyTracker() {
    }

    public static void trackEvent(String name) {
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
    }

    public static void trackRegistrationEvent(String userId) {
    }

    public static void trackLoginEvent(String userId) {
    }
}
