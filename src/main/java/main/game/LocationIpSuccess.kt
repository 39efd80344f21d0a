package main.game

import g3.moduleadsmanager.AdsManager

import lib.mylibutils.MyLog

/**
 * IP look-up answered: the looked-up country code replaces the device one in AdsManager.
 */
class LocationIpSuccess(
    private val timeStart: Long,
    private val application: GlobalApplication
) : (String) -> Unit {
    override fun invoke(code: String) {
        AdsManager.getInstance().countryCode = code
        MyLog.d(application.tag, "IP countryCode = $code after ${System.currentTimeMillis() - timeStart} ms")
    }
}
