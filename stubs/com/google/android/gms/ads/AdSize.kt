// Stand-in for the mobile ads SDK's banner size.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width)
    }
}
