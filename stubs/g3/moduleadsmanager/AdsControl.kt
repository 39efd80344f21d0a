// Stand-in for the maker's ads manager: the downloaded ads control, read from JSON of the form
// {"isAds":true,"admob":{"banner":[id],"interstitial":[id],"native":[id],"video":[id],"open":[id]}}.
package g3.moduleadsmanager

import lib.admob.IdAdsModel
import org.json.JSONObject

class AdsControl(json: String) {
    private val ads: Boolean
    val adMobID: AdMobID?

    init {
        val control = JSONObject(json)
        ads = control.optBoolean("isAds")
        adMobID = control.optJSONObject("admob")?.let { admob ->
            AdMobID().also { id ->
                mapOf(
                    "banner" to id.getListIdBanner(),
                    "interstitial" to id.getListIdInterstitial(),
                    "native" to id.getListIdNative(),
                    "video" to id.getListIdVideo(),
                    "open" to id.getListIdOpenAds()
                ).forEach { (key, list) ->
                    val ids = admob.optJSONArray(key) ?: return@forEach
                    for (i in 0 until ids.length()) {
                        list.add(IdAdsModel().apply { setIdAds(ids.getString(i)) })
                    }
                }
            }
        }
    }

    fun isAds() = ads

    companion object {
        const val timeWaitEcpmMedium = 3000L
    }
}
