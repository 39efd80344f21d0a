package main.game.ads

import android.os.Handler
import android.os.Looper

import java.net.HttpURLConnection
import java.net.URL

import main.game.AppConst

import org.json.JSONObject

class IpManage {
    /**
     * GETs AppConst.linkIpCountry (as set at the call) on a background thread. The answer is a JSON
     * body with a "countryCode" field, e.g. {"countryCode":"US"}. Both callbacks run on the main
     * thread; a non-2xx status, a body without a country code or any exception is a failure.
     */
    fun getLocationIp(onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        val link = AppConst.linkIpCountry
        Thread {
            val code = try {
                val connection = URL(link).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    if (connection.responseCode !in 200..299) ""
                    else JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).optString("countryCode")
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                ""
            }
            handler.post { if (code.isNotEmpty()) onSuccess(code) else onFailure() }
        }.start()
    }
}
