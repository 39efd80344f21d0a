/*
 * One test starts the app from its launch intent and walks through CMPActivity to MenuActivity.
 * Before the class, the companion starts an HttpServer that serves files from stubs/host and
 * passes their URLs in system properties; after it, the server stops and the properties are
 * cleared. The test waits until the menu has stored the served ads control and found the country,
 * then idles the loading screen away. It then draws the laid-out menu to a PNG and opens the
 * leaderboard dialog. NATIVE graphics mode lets the draw produce real pixels.
 */
package main.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpServer
import g3.moduleadsmanager.AdsManager
import g3.moduleadsmanager.AppOpenManager
import java.io.File
import java.net.InetSocketAddress
import line.puzzle.block.MenuActivity
import line.puzzle.block.TestSupport
import line.puzzle.block.TestSupport.tap
import line.puzzle.block.TestSupport.waitFor
import line.puzzle.block.dialog.TopPlayerDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app the way the launcher does, from its manifest, and writes a screenshot of the
 * menu: `mvn test -Dtest=StartTest` prints its path. As the app's host it serves the ads control
 * and the IP look-up from stubs/host on a free port of this machine while the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        /**
         * Maps each served path to a file read relative to the working directory.
         */
        private val served = mapOf("/ads-control.json" to "stubs/host/ads-control.json", "/ip-country" to "stubs/host/ip-country.json")
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass
        @JvmStatic
        fun serve() {
            served.forEach { (path, file) ->
                val body = File(file).readBytes()
                server.createContext(path) { exchange ->
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
            }
            server.start()
            val host = "http://127.0.0.1:${server.address.port}"
            // Set before any activity is built in the test.
            System.setProperty("app.linkApiControlAds", "$host/ads-control.json")
            System.setProperty("app.linkIpCountry", "$host/ip-country")
            println("Serving ${served.values} at $host")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop(0)
            // Cleared so later test classes do not see the local links.
            System.clearProperty("app.linkApiControlAds")
            System.clearProperty("app.linkIpCountry")
        }
    }

    @Test
    fun launcherPassesConsentAndOpensTheMenu() {
        TestSupport.allowSounds()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GlobalApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher activity is CMPActivity.
        assertEquals(CMPActivity::class.java.name, launch.component!!.className)

        val cmp = Robolectric.buildActivity(CMPActivity::class.java, launch).setup().get()
        // The idle lets the consent stub's posted success run, after which CMPActivity starts the
        // menu and finishes.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(cmp).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        assertTrue(cmp.isFinishing)

        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, menu.binding.loading.visibility)
        val adsControl = File("stubs/host/ads-control.json").readText()
        // Waits until the stored ads control equals the served file's text and the country is
        // "CA".
        waitFor { Hawk.get("KEY_SAVE_DATA_CONTROL_ADS_VIA_API_V23", "") == adsControl && AdsManager.getInstance().countryCode == "CA" }
        assertTrue(AppOpenManager.getInstance() != null)
        println("Ads control downloaded and saved; IP country: ${AdsManager.getInstance().countryCode}; ads set up")
        // After 11 idle seconds the loading view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(View.GONE, menu.binding.loading.visibility)

        val root = menu.window.decorView
        // Uses the decor view's laid-out size, so the bitmap covers the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Written under target in the working directory; the parent folder is created if it is
        // missing.
        val file = File("target/menu.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Menu screenshot: ${file.path}")

        // The leaderboard as the service holds it at start: empty.
        tap(menu.binding.btnTopPlayer)
        val top = ShadowDialog.getLatestDialog() as TopPlayerDialog
        // The progress bar is hidden and the list shows no players.
        assertEquals(View.GONE, top.binding.progressBar.visibility)
        assertEquals(0, top.binding.recyclerView.adapter!!.itemCount)
    }
}
