// Stand-in for the maker's AdMob module: one ad unit id with its price tier and load delay.
package lib.admob

class IdAdsModel {
    var id = ""
        private set
    var ecpm = ""
        private set
    var delayForLoad = 0L
        private set

    fun setIdAds(id: String) {
        this.id = id
    }

    fun setTypeECPM(type: String) {
        ecpm = type
    }

    fun setTimeDelayForLoad(time: Long) {
        delayForLoad = time
    }
}
