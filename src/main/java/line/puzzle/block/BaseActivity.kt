/*
 * Gives activities a banner ad. onCreate works out an adaptive banner size from the screen width
 * and reads the banner unit id into keyBanner. loadBanner later builds a fresh AdView, using
 * explicit arguments or falling back to those values, and starts the ad request. The size fallback
 * works only after onCreate has run.
 */
package line.puzzle.block

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

open class BaseActivity : AppCompatActivity(){
    /**
     * Null until onCreate runs. loadBanner uses it only when the caller passes no adSize.
     */
    var adSizeBanner: AdSize? = null
    var adView: AdView? = null
    var keyBanner: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adSizeBanner = getAdSize()
        keyBanner = resources.getString(R.string.admob_id_banner)
    }



    /**
     * Every call here passes no view, so the width always comes from the display metrics rather
     * than from a laid-out view.
     */
    private fun getAdSize(adView: View? = null): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adView?.width?.toFloat() ?: 0f
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Pixels are converted to dp and truncated, for example 1080 px at density 2.75 gives
        // 392.7, which becomes 392.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this, adWidth
        )
    }


     fun loadBanner(
         adSize: AdSize? = null,
         key: String? = null,
         adListener: AdListener
     ) {
        // Each call replaces the previous adView, and this method never attaches the new view to
        // any layout.
        adView = AdView(this)
        if (key == null) {
            adView!!.adUnitId = "ca-app-pub-3940256099942544/2014213617"
        } else {
            adView!!.adUnitId = key
        }

        // If both adSize and adSizeBanner are null, no size is set before loadAd.
        if (adSize != null) {
            adView!!.adSize = adSize
        } else if (adSizeBanner != null) {
            adView!!.adSize = adSizeBanner!!
        }

        val extras = Bundle()
        // This extra asks AdMob for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        adView!!.adListener = adListener

        adView!!.loadAd(adRequest)

    }
}
