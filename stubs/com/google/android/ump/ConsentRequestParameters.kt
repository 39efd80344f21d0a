// Stand-in for the consent SDK's request parameters; the stand-in's update does not read them.
package com.google.android.ump

class ConsentRequestParameters {
    class Builder {
        fun setTagForUnderAgeOfConsent(isUnderAge: Boolean) = this

        fun build() = ConsentRequestParameters()
    }
}
