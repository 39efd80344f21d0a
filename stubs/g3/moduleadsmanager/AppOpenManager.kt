// Stand-in for the maker's ads manager: app-open ads. An ad is always "available"; showing it
// shows nothing and reports it closed at once.
package g3.moduleadsmanager

import android.app.Application

class AppOpenManager(application: Application, isEnabled: Boolean) {
    init {
        instance = this
    }

    fun isAdAvailable() = true

    fun showAdIfAvailable(onClose: () -> Unit) {
        onClose()
    }

    companion object {
        private var instance: AppOpenManager? = null

        fun getInstance() = instance
    }
}
