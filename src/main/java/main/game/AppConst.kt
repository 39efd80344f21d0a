package main.game

import android.content.Context

/**
 * Addresses the app downloads from. init reads them from the System properties
 * "app.linkApiControlAds" and "app.linkIpCountry", so a run or a test can point them at this
 * machine; tests may also assign the vars directly.
 */
object AppConst {
    /**
     * The ads-control JSON.
     */
    var linkApiControlAds = ""
    /**
     * The IP-country look-up used by IpManage.
     */
    var linkIpCountry = ""

    fun init(context: Context) {
        linkApiControlAds = System.getProperty("app.linkApiControlAds", "http://127.0.0.1:8080/ads-control.json")
        linkIpCountry = System.getProperty("app.linkIpCountry", "http://127.0.0.1:8080/ip-country")
    }
}
