// Stand-in for the mobile ads SDK's ad listener.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
}
