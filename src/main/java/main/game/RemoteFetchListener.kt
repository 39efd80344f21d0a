package main.game

import lib.myfirebase.MyFirebase
import lib.mylibutils.MyLog

/**
 * Remote settings fetched; nothing reads the value yet, so it is only logged.
 */
class RemoteFetchListener : MyFirebase.OnRemoteFetchListener {
    override fun onFetched(value: String) {
        MyLog.d("RemoteFetchListener", "remote value = $value")
    }
}
