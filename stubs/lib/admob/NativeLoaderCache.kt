// Stand-in for the maker's AdMob module: the cache of native ads for the app's ad layouts. No ad
// network is here and a native ad loads nothing, so every layout is left as it is.
package lib.admob

import android.app.Activity
import android.widget.LinearLayout

object NativeLoaderCache {
    fun setActivityCurrent(activity: Activity?) {}

    fun setPauseActivity(isPause: Boolean) {}

    fun init(count: Int = 0, onLoaded: (() -> Unit)? = null) {}

    fun addLayoutToList(layoutId: Int?, layout: LinearLayout, position: Int?, adId: Int?, onShow: (() -> Unit)?) {}

    fun displayAds(layoutId: Int?, layout: LinearLayout, position: Int?, adId: Int?, onShow: (() -> Unit)?) {}

    fun displayAll() {}

    fun reDisplay(activity: Activity, layout: LinearLayout) {}

    fun removeLayoutAds(activity: Activity, layout: LinearLayout) {}

    fun activityDestroy(activity: Activity) {}

    fun destroy() {}
}
