package main.game

import g3.moduleadsmanager.AdsManager

/**
 * Video closed before its end: no reward.
 */
internal class VideoCloseListener(private val onClose: () -> Unit) : AdsManager.VideoCloseCallback {
    override fun videoClose() {
        onClose()
    }
}
