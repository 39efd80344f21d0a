// Stand-in for the maker's utility library: keeps the application context for shared preferences.
package lib.mylibutils

import android.content.Context

object UtilLibSharePrefKotlin {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context
    }
}
