package line.puzzle.block

import android.content.Intent
import line.puzzle.block.TestSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    private lateinit var menu: MenuActivity

    @Before
    fun setUp() {
        TestSupport.allowSounds()
        menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
    }

    @Test
    fun classicStartsANewGame() {
        tap(menu.binding.btnClassic)
        assertEquals(PlayActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun rateAndMoreGamesOpenTheStorePages() {
        tap(menu.binding.btnRate)
        val rate = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=line.puzzle.block", rate.dataString)
        tap(menu.binding.btnMoreGame)
        val more = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("market://search?q=pub%3AExample%20Games", more.dataString)
    }
}
