/*
 * Exception for a nonzero install error code, carried in a Status whose message is built from that
 * code. The message reads "Install Error(code): " followed by a description and a reference link
 * when lookup tables hold both for the code.
 */
package app.play;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import yc.InstallErrorCodes;

public final class InstallException extends ApiException {
    public InstallException(int i) {
        super(new Status(i, formatMessage(i)));
        // The check runs after super, so formatMessage has already run for code 0 before this
        // exception is thrown.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String formatMessage(int i) {
        String str;
        // The default locale controls how %d renders the code.
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(i);
        HashMap hashMap = InstallErrorCodes.messages;
        // Both maps must contain the code; if code 7 lacks an entry in either, the result is
        // "Install Error(7): ".
        if (hashMap.containsKey(Integer.valueOf(i)) && InstallErrorCodes.anchors.containsKey(Integer.valueOf(i))) {
            str = (String) hashMap.get(Integer.valueOf(i))
                    + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + (String) InstallErrorCodes.anchors.get(Integer.valueOf(i)) + ")";
        } else {
            str = "";
        }
        objArr[1] = str;
        return String.format(locale, "Install Error(%d): %s", objArr);
    }
}
