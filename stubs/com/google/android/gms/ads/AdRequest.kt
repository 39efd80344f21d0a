// Stand-in for the mobile ads SDK's ad request; nothing is sent, so the extras are not kept.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest {
    class Builder {
        fun addNetworkExtrasBundle(adapter: Class<*>, extras: Bundle) = this

        fun build() = AdRequest()
    }
}
