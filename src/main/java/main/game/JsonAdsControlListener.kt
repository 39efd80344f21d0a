package main.game

import com.orhanobut.hawk.Hawk
import g3.moduleadsmanager.AdsManager
import kotlin.jvm.internal.Ref
import lib.managerstorage.ManagerStorage
import lib.mylibutils.MyLog

/**
 * Ads control downloaded: saved for the next launch and handed to AdsManager. onReady (the ads
 * setup) runs here only when the saved copy did not already run it (isGetControlAdsLocal true).
 */
internal class JsonAdsControlListener(
    private val isGetControlAdsLocal: Ref.BooleanRef,
    private val onReady: () -> Unit,
    private val timeStartLoadControlApi: Long
) : ManagerStorage.OnGetStringListener {
    override fun onSuccess(result: String) {
        MyLog.d(TAG, "ads control loaded in ${System.currentTimeMillis() - timeStartLoadControlApi} ms")
        Hawk.put("KEY_SAVE_DATA_CONTROL_ADS_VIA_API_V23", result)
        AdsManager.getInstance().setAdsControl(result)
        if (isGetControlAdsLocal.element) onReady()
    }

    /**
     * Only logged: the saved copy, if any, stays in use.
     */
    override fun onFailure(error: String) {
        MyLog.e(TAG, "ads control failed: $error")
    }

    private companion object {
        const val TAG = "JsonAdsControlListener"
    }
}
