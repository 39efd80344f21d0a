// Stand-in for the maker's second ad network module: it holds no ads, so there is nothing to reset.
package g3.module.libfacebookads

object MyFacebookAds {
    fun resetInstance() {}
}
