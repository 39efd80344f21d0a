// Stand-in for the maker's utility library: logging that can be switched off for debug lines.
package lib.mylibutils

import android.util.Log

object MyLog {
    private var isDebug = true

    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun d(tag: String, message: String) {
        if (isDebug) {
            Log.d(tag, message)
        }
    }

    /**
     * Errors are logged whatever the debug switch says.
     */
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
