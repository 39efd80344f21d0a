// Stand-in for the maker's storage library: downloads a text body over HTTP.
package lib.managerstorage

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object ManagerStorage {
    private const val TIMEOUT_MS = 5000

    /**
     * Nothing to set up: each request runs on its own thread.
     */
    fun init() {}

    /**
     * Downloads off the main thread and answers on the main thread; a non-2xx status or an
     * exception is a failure.
     */
    fun getStringFromUrl(context: Context, url: String, listener: OnGetStringListener) {
        val handler = Handler(Looper.getMainLooper())
        thread(isDaemon = true) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                try {
                    val code = connection.responseCode
                    if (code in 200..299) {
                        val body = connection.inputStream.bufferedReader().use { it.readText() }
                        handler.post { listener.onSuccess(body) }
                    } else {
                        handler.post { listener.onFailure("HTTP $code") }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                handler.post { listener.onFailure(e.toString()) }
            }
        }
    }

    interface OnGetStringListener {
        fun onSuccess(result: String)
        fun onFailure(error: String)
    }
}
