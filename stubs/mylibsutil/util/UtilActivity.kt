// Stand-in for the maker's utility library: full-screen window and screen size of an activity.
package mylibsutil.util

import android.app.Activity
import android.util.DisplayMetrics
import android.view.WindowManager

object UtilActivity {
    fun requestFullScreen(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun getWidthScreen(activity: Activity): Int = metrics(activity).widthPixels

    fun getHeightScreen(activity: Activity): Int = metrics(activity).heightPixels

    private fun metrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }
}
