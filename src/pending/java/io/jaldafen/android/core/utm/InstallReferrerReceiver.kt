/*
 * Receives a broadcast that may carry an install referrer string and logs whether the extra is
 * present. If it is, the string becomes a key-value map through ChipGroupUtils, and only the five
 * listed UTM keys are saved through ViewBindings.
 */
package io.jaldafen.android.core.utm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger
import utils.ChipGroupUtils
import java.util.Locale
import prefs.ViewBindings

internal class InstallReferrerReceiver : BroadcastReceiver() {
    /**
     * Used as the tag for the log entry.
     */
    val referrerKey = "REFERRER"

    override fun onReceive(context: Context?, intent: Intent) {
        Logger.log(referrerKey, "has referrers: " + intent.hasExtra("referrer"))
        // Null when the intent has no referrer extra, and then nothing is saved.
        val referrer = intent.getStringExtra("referrer")
        if (referrer != null) {
            val paramsMap = ChipGroupUtils.parseReferrer(referrer)
            for (key in paramsMap.keys) {
                // Only UTM parameters are stored, under their lowercase name
                when (val utmKey = key.toLowerCase(Locale.getDefault())) {
                    "utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content" -> ViewBindings.saveParam(context, utmKey, paramsMap[key])
                }
            }
        }
    }
}
