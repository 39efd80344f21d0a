// Stand-in for the maker's utility library: the device's country code.
package lib.mylibutils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object UtilLibKotlin {
    /**
     * The network's country, else the SIM's, else the locale's; upper-case, e.g. "US".
     */
    fun getCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val code = listOf(telephony?.networkCountryIso, telephony?.simCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrEmpty() } ?: ""
        return code.uppercase(Locale.US)
    }
}
