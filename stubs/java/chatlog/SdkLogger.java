// STAND-IN for the customer-chat SDK's logger, an SDK that can't be had here (not served).
// Only the members FCMService calls; it writes to android.util.Log.
package chatlog;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, Exception error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
