package com.yandex.metrica.impl.ob

import android.annotation.TargetApi
import android.content.Context
import android.telephony.SubscriptionManager
import com.yandex.metrica.DoNotInline

@TargetApi(23)
@DoNotInline
object SubscriptionInfoHelper {

    /**
     * Reads each active SIM subscription and maps it to a SimInfo with mobile country and network
     * codes, a roaming flag and the carrier name as a string.
     */
    @JvmStatic
    fun getActiveSubscriptions(context: Context): List<SimInfo> {
        // The lambda runs on the SubscriptionManager looked up under
        // "telephony_subscription_service"; the other strings describe the attempt and the
        // service.
        val simInfoList = SystemServiceHelper.getSystemServiceSafely(
            { subscriptionManager: SubscriptionManager -> subscriptionManager.activeSubscriptionInfoList },
            context,
            "telephony_subscription_service",
            "getting active subcription info list",
            "SubscriptionManager"
        )

        // A null list from the lookup yields an empty list, never null.
        return simInfoList?.map {
            // On API 29 and above the codes come from SubscriptionInfoApi29, below it from the mcc
            // and mnc properties; roaming is true only when dataRoaming equals 1.
            SimInfo(
                if (SystemServiceHelper.isAtLeast(29)) {
                    SubscriptionInfoApi29.getMcc(it)
                } else {
                    it.mcc
                },
                if (SystemServiceHelper.isAtLeast(29)) {
                    SubscriptionInfoApi29.getMnc(it)
                } else {
                    it.mnc
                },
                it.dataRoaming == 1,
                it.carrierName?.toString()
            )
        } ?: emptyList()
    }
}
