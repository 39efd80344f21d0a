// Stand-in for the maker's utility library: keeps the screen size of the latest activity.
package mylibsutil.util

import android.app.Activity

object SCREEN {
    var width = 0
        private set
    var height = 0
        private set

    fun init(activity: Activity) {
        width = UtilActivity.getWidthScreen(activity)
        height = UtilActivity.getHeightScreen(activity)
    }
}
