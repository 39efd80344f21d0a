package main.game

import g3.moduleadsmanager.AdsManager
import lib.mylibutils.MyLog

/**
 * Asked for when no network interstitial loads; the app has no house ads, so it only logs.
 */
internal object CallLoadInterstitialWithHouseAds : AdsManager.HouseAdsCallback {
    override fun loadInterstitialWithHouseAds() {
        MyLog.d("CallLoadInterstitialWithHouseAds", "no house ads")
    }
}
