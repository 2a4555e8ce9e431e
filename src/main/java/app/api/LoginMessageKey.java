/*
 * Holds an Android Context in one public final field, set at construction.
 */
package app.api;

import android.content.Context;

public final class LoginMessageKey {
    public final Context context;

    public LoginMessageKey(Context context) {
        this.context = context;
    }
}
