// Stand-in for the maker's link between the app and its ads library: it keeps the app's ad
// callbacks and routes the screens' ad calls through them. Before init, an interstitial goes
// straight on and a video grants its reward at once.
package g3.moduleconnectlibwithads

import android.widget.FrameLayout
import android.widget.LinearLayout

class InstanceConnectLibWithAds {
    companion object {
        const val nativeLager = 1
        const val nativeSmall = 2
        private var callLoadNative: ((Int?, LinearLayout, Int?, Int, Boolean, Int?) -> Unit)? = null
        private var onLoadNativeIsNull: ((Int?, LinearLayout, Int?, Int, Boolean, Int?) -> Unit)? = null
        private var callShowInterstitial: ((() -> Unit, Int) -> Unit)? = null
        private var callShowVideo: ((() -> Unit, () -> Unit, FrameLayout?) -> Unit)? = null
        private var interstitialShown = false
        private var videoShown = false

        /**
         * The waiting times and the loading check are taken but not used: no ad here waits or
         * loads.
         */
        fun init(
            callLoadNative: (Int?, LinearLayout, Int?, Int, Boolean, Int?) -> Unit,
            callShowInterstitial: (() -> Unit, Int) -> Unit,
            callShowVideo: (() -> Unit, () -> Unit, FrameLayout?) -> Unit,
            callCheckLoadingVideo: () -> Boolean,
            timeWait30S: Int,
            timeWait60S: Int,
            timeWait90S: Int
        ) {
            this.callLoadNative = callLoadNative
            this.callShowInterstitial = callShowInterstitial
            this.callShowVideo = callShowVideo
        }

        /**
         * Gets the layouts asked for before init.
         */
        fun setOnLoadNativeIsNull(callback: (Int?, LinearLayout, Int?, Int, Boolean, Int?) -> Unit) {
            onLoadNativeIsNull = callback
        }

        fun setShowInterstitial(isShow: Boolean) {
            interstitialShown = isShow
        }

        fun setShowVideo(isShow: Boolean) {
            videoShown = isShow
        }

        fun isShowInterstitial() = interstitialShown

        fun isShowVideo() = videoShown

        /**
         * No app-open ad is ever on screen here.
         */
        fun isShowAppOpen() = false

        fun loadAdsNative(layout: LinearLayout, size: Int) {
            (callLoadNative ?: onLoadNativeIsNull)?.invoke(size, layout, null, 1, false, null)
        }

        /**
         * The shown flag drops when the ad closes, before onContinue runs. Time check 0: none.
         */
        fun showInterstitial(onContinue: () -> Unit) {
            val onClose = {
                interstitialShown = false
                onContinue()
            }
            callShowInterstitial?.invoke(onClose, 0) ?: onClose()
        }

        /**
         * The screens give no layout for the video, so the video callback gets none.
         */
        fun showVideo(videoClose: () -> Unit, videoCloseAndReward: () -> Unit) {
            val onClose = {
                videoShown = false
                videoClose()
            }
            val onReward = {
                videoShown = false
                videoCloseAndReward()
            }
            callShowVideo?.invoke(onClose, onReward, null) ?: onReward()
        }
    }
}
