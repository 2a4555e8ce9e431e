/*
 * Picks the UI language code: a saved "language" preference wins, otherwise Russian is chosen for
 * certain device languages or a Russian network or SIM country, and English in every other case;
 * isRussian only compares that result with "ru".
 */
package app.text

import android.content.Context
import android.telephony.TelephonyManager
import app.prefs.SharedPrefsManager
import java.util.Locale

class ChatsNavigator(private val prefsManager: SharedPrefsManager) {

    fun resolveLanguage(context: Context): String {
        var lang = prefsManager.getPref("language")
        if (!lang.isEmpty()) {
            return lang
        }
        lang = "ru"
        // Without a saved choice, Russian is used for these locales or a Russian network/SIM
        when (Locale.getDefault().language) {
            "be", "ce", "kk", "ru", "tg", "uk", "uz" -> return lang
            else -> {
                val tm = context.getSystemService("phone") as TelephonyManager
                var country = tm.networkCountryIso
                // The network country can be empty when the device is not registered on a network,
                // so the SIM's country is tried next.
                if (country.isBlank()) country = tm.simCountryIso
                return if (country == "ru") lang else "en"
            }
        }
    }

    fun isRussian(context: Context): Boolean = resolveLanguage(context) == "ru"
}
