// Stand-in for the maker's ads manager: the second network's ad unit ids.
package g3.moduleadsmanager

class FacebookID {
    private val listIdInterstitial = ArrayList<String>()
    private val listIdNative = ArrayList<String>()

    fun getListIdInterstitial() = listIdInterstitial

    fun getListIdNative() = listIdNative
}
