/*
 * Turns a server timestamp into a day.month.year string for display and returns
 * Constants.EMPTY_STRING if the timestamp can't be parsed.
 */
package online.torterio.helper

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private const val PHONE_DATE_FORMAT = "dd.MM.yyyy"

    fun convertServerDateToPhoneFormat(date: String): String {
        try {
            val serverDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault())
            val phoneDateFormat = SimpleDateFormat(PHONE_DATE_FORMAT, Locale.getDefault())
            // Both formats use the same default zone, so the parsed time is printed back without
            // moving to another day; only the time part is dropped.
            serverDateFormat.timeZone = TimeZone.getDefault()
            phoneDateFormat.timeZone = TimeZone.getDefault()

            val serverDate = serverDateFormat.parse(date)
            if (serverDate != null)
                return phoneDateFormat.format(serverDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Constants.EMPTY_STRING
    }
}
