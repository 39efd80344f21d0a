package main.game

import lib.mylibutils.MyLog

/**
 * IP look-up failed: the device country code set earlier stays in AdsManager.
 */
object LocationIpFailure : () -> Unit {
    override fun invoke() {
        MyLog.d("LocationIpFailure", "IP country look-up failed")
    }
}
