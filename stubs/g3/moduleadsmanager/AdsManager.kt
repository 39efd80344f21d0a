// Stand-in for the maker's ads manager: no ad network is here, so every ad shows nothing and
// reports done at once (an interstitial closed, a rewarded video watched).
package g3.moduleadsmanager

import android.app.Activity
import android.widget.FrameLayout
import lib.admob.IdAdsModel

class AdsManager {
    interface InterstitialCallback {
        fun onClose()
    }

    interface VideoCloseCallback {
        fun videoClose()
    }

    interface VideoRewardCallback {
        fun videoCloseAndReward()
    }

    interface HouseAdsCallback {
        fun loadInterstitialWithHouseAds()
    }

    var countryCode = ""
    var isPremium = false
    var adsControl: AdsControl? = null
        private set
    val isShowLoadingVideo = false
    val timeWaitForShowInterstitial30S = 30
    val timeWaitForShowInterstitial60S = 60
    val timeWaitForShowInterstitial90S = 90
    private var adMobID = AdMobID()

    fun init(activity: Activity, adMobID: AdMobID, facebookID: FacebookID, isRelease: Boolean) {
        this.adMobID = adMobID
    }

    fun setAdsControl(json: String) {
        adsControl = AdsControl(json)
    }

    fun initInterstitial(activity: Activity?) {}

    fun showInterstitialWithTime(activity: Activity, callback: InterstitialCallback, timeCheckShow: Int) {
        callback.onClose()
    }

    fun showInterstitial(activity: Activity?, callback: InterstitialCallback) {
        callback.onClose()
    }

    /**
     * The ids of the downloaded ads control when it holds any, else those given to init.
     */
    fun getListIdVideoAdMob(): List<IdAdsModel> = (adsControl?.adMobID ?: adMobID).getListIdVideo()

    fun loadAndShowVideo(
        activity: Activity?,
        layout: FrameLayout?,
        listId: List<IdAdsModel>,
        messageLoadFail: String,
        onClose: VideoCloseCallback,
        onReward: VideoRewardCallback
    ) {
        onReward.videoCloseAndReward()
    }

    /**
     * Never called back: no interstitial fails to load here.
     */
    fun setCallLoadInterstitialWithHouseAds(callback: HouseAdsCallback) {}

    companion object {
        private var instance: AdsManager? = null

        fun getInstance(): AdsManager = instance ?: AdsManager().also { instance = it }

        fun reset() {
            instance = null
        }
    }
}
