// Stand-in for the maker's analytics and remote-config library: events are logged, and remote
// values are read from the app's defaults XML since no remote-config server is here.
package lib.myfirebase

import android.app.Activity
import android.content.Context
import lib.mylibutils.MyLog
import org.xmlpull.v1.XmlPullParser

class MyFirebase {
    companion object {
        private const val TAG = "MyFirebase"
        private var isRelease = false

        fun sendEvent(context: Context, name: String) {
            MyLog.d(TAG, "sendEvent $name release = $isRelease")
        }

        fun setRelease(isRelease: Boolean) {
            this.isRelease = isRelease
        }

        /**
         * Reads <defaultsMap><entry><key/><value/></entry></defaultsMap> and hands the value for
         * key to the listener ("" when the key is missing).
         */
        fun initFirebaseRemote(activity: Activity, xmlDefaults: Int, key: String, isDebug: Boolean, listener: OnRemoteFetchListener) {
            MyLog.d(TAG, "initFirebaseRemote key = $key debug = $isDebug")
            val parser = activity.resources.getXml(xmlDefaults)
            var tag = ""
            var currentKey = ""
            var value = ""
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.END_TAG -> tag = ""
                    XmlPullParser.TEXT -> if (tag == "key") {
                        currentKey = parser.text
                    } else if (tag == "value" && currentKey == key) {
                        value = parser.text
                    }
                }
            }
            parser.close()
            listener.onFetched(value)
        }
    }

    interface OnRemoteFetchListener {
        fun onFetched(value: String)
    }
}
