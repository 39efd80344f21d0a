/*
 * Tests the menu screen's buttons under Robolectric by checking the Intent each tap starts next,
 * or the dialog it shows. The leaderboard test first writes a document with two users, so the
 * dialog's list has known rows to check.
 */
package line.puzzle.block

import android.content.Intent
import com.google.firebase.firestore.FirebaseFirestore
import line.puzzle.block.TestSupport.tap
import line.puzzle.block.adapter.TopPlayerAdapter
import line.puzzle.block.dialog.TopPlayerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    private lateinit var controller: ActivityController<MenuActivity>
    private lateinit var menu: MenuActivity

    @Before
    fun setUp() {
        TestSupport.allowSounds()
        controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
        menu = controller.get()
    }

    @Test
    fun turningTheOnlyScreenRecreatesItAndTheAppGoesOn() {
        controller.recreate()
        // Recreating gives a new activity instance, and its Classic button must still start a
        // game.
        assertNotSame(menu, controller.get())
        tap(controller.get().binding.btnClassic)
        // nextStartedActivity takes the oldest started Intent off the shadow's queue.
        assertEquals(PlayActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun classicStartsANewGame() {
        tap(menu.binding.btnClassic)
        assertEquals(PlayActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun rateAndMoreGamesOpenTheStorePages() {
        tap(menu.binding.btnRate)
        // Each read consumes one Intent, so the second read below sees the Intent from the second
        // tap.
        val rate = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // Opens the store page for the app's own package.
        assertEquals("market://details?id=line.puzzle.block", rate.dataString)
        tap(menu.binding.btnMoreGame)
        val more = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("market://search?q=pub%3AExample%20Games", more.dataString)
    }

    @Test
    fun topPlayerShowsTheLeaderboard() {
        // Two users are stored in ascending score order, 20 then 90.
        val users = listOf(20, 90).map { mapOf("name" to "p$it", "score" to it, "country" to "Canada") }
        FirebaseFirestore.collection("/mergegame.mergecolorball.colorball.topplayer").document("data").set(mapOf("user" to users))
        tap(menu.binding.btnTopPlayer)
        val recycler = (ShadowDialog.getLatestDialog() as TopPlayerDialog).binding.recyclerView
        // Both stored users appear as rows.
        assertEquals(2, recycler.adapter!!.itemCount)
        val first = recycler.findViewHolderForAdapterPosition(0) as TopPlayerAdapter.MyViewHolder
        // The first row is p90, the higher score, so the list shows the highest score first
        // regardless of the stored order.
        assertEquals("p90", first.binding.txtName.text.toString())
    }
}
