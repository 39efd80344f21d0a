// Stand-in for the maker's utility library: opens store pages by Intent.
package mylibsutil.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class UtilLib private constructor() {
    fun showDetailApp(activity: Activity, packageName: String) {
        open(activity, "market://details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")
    }

    /**
     * Searches the store by publisher name; the id is a placeholder in the caller, so it is not used.
     */
    fun nextMyListAppOnGooglePlay(activity: Activity, developerName: String, developerId: String) {
        val query = Uri.encode("pub:$developerName")
        open(activity, "market://search?q=$query", "https://play.google.com/store/search?q=$query")
    }

    /**
     * Opens the store app's page, or the web page when no store app handles it.
     */
    private fun open(activity: Activity, storeUri: String, webUri: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUri)))
        }
    }

    companion object {
        private val instance = UtilLib()

        fun getInstance(): UtilLib = instance
    }
}
