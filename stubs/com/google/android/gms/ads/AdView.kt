// Stand-in for the mobile ads SDK's banner view: no ad network is here, so it stays empty and
// reports the banner loaded at once.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

class AdView(context: Context) : View(context) {
    var adUnitId = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        adListener?.onAdLoaded()
    }

    /**
     * An empty banner takes no room.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
