/*
 * Adds fixed client identification headers to each outgoing request, along with the current locale
 * language and details of the device, then passes the request on down the chain.
 */
package online.torterio.remote.base.service

import android.content.Context
import android.os.Build
import android.provider.Settings
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

class RoundHeadersInterceptor(
    val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(newRequestWithAccessToken(chain.request()))
    }

    /**
     * Despite the method name, no access token is added here. Values are read on every request, so
     * a locale change shows on the next call, and the device id comes from the secure settings of
     * the given context.
     */
    private fun newRequestWithAccessToken(request: Request): Request {
        return request.newBuilder()
            .addHeader("x-client-id", "round-android-app")
            .addHeader("x-client-version", "1.26")
            .addHeader("x-language", Locale.getDefault().language)
            .addHeader("x-device-manufacturer", Build.MANUFACTURER)
            .addHeader("x-device-model", Build.MODEL)
            .addHeader("x-device-id", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            .build()
    }
}
