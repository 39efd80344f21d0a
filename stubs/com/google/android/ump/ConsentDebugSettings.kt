// Stand-in for the consent SDK's debug settings; the stand-in has no geography or test devices.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        fun setDebugGeography(geography: Int) = this

        fun addTestDeviceHashedId(id: String) = this

        fun build() = ConsentDebugSettings()
    }
}
