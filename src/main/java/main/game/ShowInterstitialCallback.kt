package main.game

import g3.moduleadsmanager.AdsManager

/**
 * Interstitial closed: carry on with what the player asked for.
 */
internal class ShowInterstitialCallback(private val onContinue: () -> Unit) : AdsManager.InterstitialCallback {
    override fun onClose() {
        onContinue()
    }
}
