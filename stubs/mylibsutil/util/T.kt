// Stand-in for the maker's utility library: keeps the application context for toasts.
package mylibsutil.util

import android.content.Context

object T {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
