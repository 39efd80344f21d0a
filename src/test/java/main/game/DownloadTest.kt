/*
 * Tests the network paths of the ads set-up against a local HttpServer that serves a country
 * lookup at /ip and an ads control JSON at /ads. The AppConst links are pointed at it before each
 * test. Setting status to 500 makes both paths answer with an error, which tests the failure
 * branches. download wraps ManagerStorage.getStringFromUrl and pumps the main looper through
 * waitFor until either callback has run. It lets the test feed a JsonAdsControlListener directly
 * and check what it stores in Hawk and AdsManager.
 */
package main.game

import android.os.Looper
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpServer
import g3.moduleadsmanager.AdsManager
import java.net.InetSocketAddress
import kotlin.jvm.internal.Ref
import lib.managerstorage.ManagerStorage
import line.puzzle.block.MenuActivity
import line.puzzle.block.TestSupport
import line.puzzle.block.TestSupport.waitFor
import main.game.ads.IpManage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val key = "KEY_SAVE_DATA_CONTROL_ADS_VIA_API_V23"
    private val adsJson = """{"isAds":true}"""
    /**
     * Port 0 lets the system pick a free port, read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Volatile because the server's handler threads read the status that the test thread changes.
     */
    @Volatile private var status = 200

    @Before
    fun setUp() {
        TestSupport.allowSounds()
        mapOf("/ip" to """{"countryCode":"VN"}""", "/ads" to adsJson).forEach { (path, body) ->
            server.createContext(path) { exchange ->
                exchange.sendResponseHeaders(status, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
        }
        server.start()
        // Set before any activity or call reads the links.
        AppConst.linkIpCountry = "http://127.0.0.1:${server.address.port}/ip"
        AppConst.linkApiControlAds = "http://127.0.0.1:${server.address.port}/ads"
    }

    @After
    fun tearDown() = server.stop(0)

    private fun download(listener: ManagerStorage.OnGetStringListener) {
        var answered = false
        ManagerStorage.getStringFromUrl(RuntimeEnvironment.getApplication(), AppConst.linkApiControlAds,
            object : ManagerStorage.OnGetStringListener {
                override fun onSuccess(result: String) = listener.onSuccess(result).also { answered = true }
                override fun onFailure(error: String) = listener.onFailure(error).also { answered = true }
            })
        waitFor { answered }
    }

    @Test
    fun theMenuLooksUpTheCountryAndLoadsTheAdsControl() {
        Robolectric.buildActivity(MenuActivity::class.java).setup()
        // The menu looks up the country and stores the ads control JSON under the Hawk key;
        // waitFor gives this up to five seconds.
        waitFor { AdsManager.getInstance().countryCode == "VN" && Hawk.contains(key) }
        assertEquals(adsJson, Hawk.get<String>(key))
        assertTrue(AdsManager.getInstance().adsControl!!.isAds())
    }

    @Test
    fun ipLookUpAnswersOnTheMainThreadOrFails() {
        var code = ""
        var failed = false
        // code is set only when success runs on the main looper, so reaching "VN" shows the answer
        // arrives there. After the switch to 500 the failure runs and code stays "VN".
        IpManage().getLocationIp({ if (Looper.myLooper() == Looper.getMainLooper()) code = it }, { failed = true })
        waitFor { code == "VN" }
        status = 500
        IpManage().getLocationIp({ code = it }, { failed = true })
        waitFor { failed }
        assertEquals("VN", code)
    }

    @Test
    fun adsControlRunsTheSetupOnceAndAFailureChangesNothing() {
        var ready = 0
        // With the flag set, a successful download saves the JSON, builds an adsControl and runs
        // the ready callback once. A second listener with a fresh flag does not run the callback
        // again.
        download(JsonAdsControlListener(Ref.BooleanRef().apply { element = true }, { ready++ }, 0))
        assertEquals(adsJson, Hawk.get<String>(key))
        assertTrue(AdsManager.getInstance().adsControl!!.isAds())
        assertEquals(1, ready)
        download(JsonAdsControlListener(Ref.BooleanRef(), { ready++ }, 0))
        assertEquals(1, ready)
        val control = AdsManager.getInstance().adsControl

        // After a 500, the stored "{}" and the same adsControl instance remain, and the callback
        // does not run.
        Hawk.put(key, "{}")
        status = 500
        download(JsonAdsControlListener(Ref.BooleanRef().apply { element = true }, { ready++ }, 0))
        assertEquals(1, ready)
        assertEquals("{}", Hawk.get<String>(key))
        assertSame(control, AdsManager.getInstance().adsControl)
    }
}
