// Stand-in for the maker's utility library: keeps the application context for shared preferences.
package mylibsutil.util

import android.content.Context

object SharePrefUtils {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context
    }
}
