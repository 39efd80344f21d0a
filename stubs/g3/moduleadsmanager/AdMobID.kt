// Stand-in for the maker's ads manager: the ad unit ids of each kind.
package g3.moduleadsmanager

import lib.admob.IdAdsModel

class AdMobID {
    private var appID = ""
    private val lists = List(5) { ArrayList<IdAdsModel>() }

    fun reset() {
        appID = ""
        lists.forEach { it.clear() }
    }

    fun setAppID(id: String) {
        appID = id
    }

    fun getListIdNative() = lists[0]

    fun getListIdVideo() = lists[1]

    fun getListIdBanner() = lists[2]

    fun getListIdInterstitial() = lists[3]

    fun getListIdOpenAds() = lists[4]
}
