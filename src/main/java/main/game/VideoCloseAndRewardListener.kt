package main.game

import g3.moduleadsmanager.AdsManager

/**
 * Video watched to the end: grant the reward.
 */
internal class VideoCloseAndRewardListener(private val onReward: () -> Unit) : AdsManager.VideoRewardCallback {
    override fun videoCloseAndReward() {
        onReward()
    }
}
