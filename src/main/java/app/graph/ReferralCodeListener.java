/*
 * Handles the install-referrer setup callback by reading the referrer string from the App's
 * referrer client. When that string contains the referral-code key from string resources, the text
 * after the key becomes the code. The code is reported as an analytics event and saved under
 * "referral_code" in the private preferences named after the app package. The App must assign its
 * client before this callback runs, and a service disconnect does nothing.
 */
package app.graph;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.yandex.metrica.YandexMetrica;


import app.prefs.SharedPrefsManager;

import online.torterio.R;
import online.torterio.app.App;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReferralCodeListener implements InstallReferrerStateListener {
    public final App app;

    public ReferralCodeListener(App app) {
        this.app = app;
    }

    /**
     * Disconnects are ignored, and no reconnect is attempted here.
     */
    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        // Any other setup result is ignored and nothing is stored.
        if (i == InstallReferrerClient.InstallReferrerResponse.OK) {
            App app = this.app;
            try {
                InstallReferrerClient installReferrerClient = app.installReferrerClient;
                if (installReferrerClient == null) {
                    // Fails with an uninitialized-property exception if the App has not yet
                    // assigned its referrer client.
                    Intrinsics.throwUninitializedPropertyAccessException("installReferrerClient");
                    throw null;
                }
                String installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                String string = app.getResources().getString(R.string.url_app_in_play_market_referral_code_key);
                // The search is case-sensitive and finds the first occurrence from index 0; -1
                // means no key, so nothing is reported or stored.
                int indexOf = StringsKt.indexOf(installReferrer, string, 0, false);
                if (indexOf >= 0) {
                    // The code is everything after the key up to the end, including any later
                    // parameters. For example, a 5-character key found at index 10 gives the
                    // substring from index 15 to the end. If the key ends the string, the code is
                    // empty and is still stored.
                    String substring = installReferrer.substring(string.length() + indexOf, installReferrer.length());
                    YandexMetrica.reportEvent("App downloaded by referral code", MapsKt.mapOf(new Pair("referral code", substring)));
                    // The preferences file is named after the package and opened in private mode;
                    // apply writes asynchronously.
                    SharedPreferences sharedPreferences = app.getSharedPreferences(app.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = new SharedPrefsManager(sharedPreferences).prefs.edit();
                    edit.putString("referral_code", substring).apply();
                }
            } catch (DeadObjectException unused) {
                // DeadObjectException is a subclass of RemoteException, so it must be caught first
                // to be only logged rather than rethrown.
                Log.e("AppException", "InstallReferrerClient DeadObjectException");
            } catch (RemoteException e) {
                // Other remote failures are not handled here and propagate unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
