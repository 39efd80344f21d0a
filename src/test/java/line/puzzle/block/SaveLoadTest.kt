/*
 * Robolectric tests for the save slots, loading, the confirm dialogs and pausing in PlayActivity.
 * Saving and loading go through SaveLoadGameDialog, whose list rows are bound by position, and
 * GameDatabase, which holds 20 slots. A load starts a new PlayActivity with an intent, which the
 * tests pass to a freshly built activity to check the board it restores. The clock tests call
 * runCountTime, idle two seconds and compare countTime to see whether a dialog or a lifecycle step
 * stopped or restarted it. assertStarted checks which activity, if any, was launched next and that
 * the current one finishes.
 */
package line.puzzle.block

import android.content.Intent
import android.view.View
import java.io.File
import line.puzzle.block.TestSupport.idle
import line.puzzle.block.TestSupport.tap
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.databinding.ListItemLayoutBinding
import line.puzzle.block.dialog.ConfirmDialog
import line.puzzle.block.dialog.PauseDialog
import line.puzzle.block.dialog.SaveLoadGameDialog
import line.puzzle.block.gameobject.PlayModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SaveLoadTest {
    @Before
    fun setUp() {
        TestSupport.allowSounds()
    }

    /**
     * An optional intent lets a test rebuild the PlayActivity that a load or a restart launched;
     * the idle lets start-up work run.
     */
    private fun start(intent: Intent? = null): ActivityController<PlayActivity> =
        Robolectric.buildActivity(PlayActivity::class.java, intent).setup().also { idle(500) }

    private fun play(intent: Intent? = null) = start(intent).get()

    private fun values(model: PlayModel) = model.matrixBalls.map { row -> row.map { it.value } }

    /**
     * A new GameDatabase is made on each call, so it reads what is stored at that moment,
     * including saves made through the dialog.
     */
    private fun slots(activity: PlayActivity) = GameDatabase(activity).listPlayModel.listPlayModel

    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun row(slot: Int): ListItemLayoutBinding {
        val list = (dialog() as SaveLoadGameDialog).binding.listView
        // getChildAt counts only visible rows, so the slot index is shifted by the first visible
        // position; the slot must be on screen.
        return ListItemLayoutBinding.bind(list.getChildAt(slot - list.firstVisiblePosition))
    }

    private fun assertStarted(activity: PlayActivity, started: Boolean) {
        // When no start is expected, nextStartedActivity must be null, not merely a different
        // activity.
        assertEquals(if (started) PlayActivity::class.java.name else null,
            shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveReplaceAndDeleteSlots() {
        val play = play()
        tap(play.bindingLayoutBottom.btnSave)
        val save = dialog() as SaveLoadGameDialog
        assertEquals(play.getString(R.string.save_game), save.binding.txtTitle.text.toString())
        // Saving slot 0 stores the board's values and writes a thumbnail file, 0.png, in filesDir.
        tap(row(0).btnSave)
        assertEquals(values(play.playModel), values(slots(play)[0]))
        assertTrue(File(play.filesDir, "0.png").length() > 0)
        tap(save.binding.btnDone)
        assertFalse(save.isShowing)

        play.playModel.scoreCurrent = 70
        tap(play.bindingLayoutBottom.btnSave)
        assertEquals(View.VISIBLE, row(0).btnReplace.visibility)
        // Slot 0 is now filled, so it offers Replace. After Replace on slot 0 and Save on row 1,
        // slot 0 holds the new score of 70, and slot 1 is checked after the delete.
        tap(row(0).btnReplace)
        tap(row(1).btnSave)
        assertEquals(70, slots(play)[0].scoreCurrent)

        tap(row(0).btnDelete)
        // Delete asks first. Yes empties slot 0 (no matrix) but keeps all 20 slots, and slot 1 is
        // untouched.
        tap((dialog() as ConfirmDialog).binding.btnYes)
        val slots = slots(play)
        assertEquals(20, slots.size)
        assertEquals(0, slots[0].matrixBalls.size)
        assertEquals(values(play.playModel), values(slots[1]))
    }

    @Test
    fun continueLoadsTheSaveFromTheMenuAndFromThePlayScreen() {
        val first = play()
        first.playModel.scoreCurrent = 40
        GameDatabase(first).run {
            // Writes slot 1 straight through GameDatabase, so the load below does not depend on
            // the save dialog.
            listPlayModel.listPlayModel[1] = first.playModel
            saveData()
        }
        val saved = values(first.playModel)
        first.finish()

        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        tap(menu.binding.btnLoadGame)
        val done = dialog() as SaveLoadGameDialog
        // Done closes the dialog without loading anything; the second open is the one that loads.
        tap(done.binding.btnDone)
        assertFalse(done.isShowing)
        tap(menu.binding.btnLoadGame)
        tap(row(1).btnContinue)
        // Continue on slot 1 makes the menu start PlayActivity, and building it from that intent
        // restores the saved board and score.
        val fromMenu = play(shadowOf(menu).nextStartedActivity)
        assertEquals(saved, values(fromMenu.playModel))
        assertEquals("40", fromMenu.binding.txtNewScore.text.toString())

        val controller = start()
        val other = controller.get()
        // Starts the clock so that destroying this screen later can be shown to stop it.
        other.runCountTime()
        tap(other.bindingLayoutBottom.btnLoad)
        tap(row(1).btnContinue)
        // Peeking leaves the intent in the queue, so assertStarted can still take it.
        val intent = shadowOf(other).peekNextStartedActivity()
        assertStarted(other, true)
        assertEquals(saved, values(play(intent).playModel))
        // The clock of the screen that was left stops with it.
        controller.destroy()
        // After destroy, two idle seconds leave countTime unchanged.
        val time = other.playModel.countTime
        idle(2000)
        assertEquals(time, other.playModel.countTime)
    }

    @Test
    fun aRecycledRowOfAnEmptySlotOffersNothingToLoad() {
        val play = play()
        GameDatabase(play).run {
            listPlayModel.listPlayModel[0] = play.playModel
            saveData()
        }
        tap(play.bindingLayoutBottom.btnLoad)
        val list = (dialog() as SaveLoadGameDialog).binding.listView
        // Slot 0 is filled and slot 1 is empty. Asking for row 1 with row 0's view as the recycled
        // view checks that the adapter resets that view: it shows the empty layout and hides all
        // four buttons.
        val recycled = ListItemLayoutBinding.bind(list.adapter.getView(1, list.getChildAt(0), list))
        assertEquals(View.VISIBLE, recycled.layoutEmpty.visibility)
        listOf(recycled.btnContinue, recycled.btnDelete, recycled.btnReplace, recycled.btnSave).forEach {
            assertEquals(View.GONE, it.visibility)
        }
    }

    @Test
    fun newGameAndExitAskFirst() {
        val play = play()
        play.runCountTime()
        tap(play.bindingLayoutBottom.btnNewGame)
        // While the new-game confirm dialog is open the clock stands still.
        val time = play.playModel.countTime
        idle(2000)
        assertEquals(time, play.playModel.countTime)
        // No restarts the clock and keeps the game, while Yes starts a new PlayActivity.
        tap((dialog() as ConfirmDialog).binding.btnNo)
        idle(2000)
        assertTrue(play.playModel.countTime > time)
        assertFalse(play.isFinishing)

        tap(play.bindingLayoutBottom.btnNewGame)
        tap((dialog() as ConfirmDialog).binding.btnYes)
        assertStarted(play, true)

        val other = play()
        tap(other.bindingLayoutBottom.btnExitPlay)
        tap((dialog() as ConfirmDialog).binding.btnYes)
        // Yes on exit finishes the screen without starting another.
        assertStarted(other, false)
    }

    @Test
    fun leavingWhileTheClockRunsPauses() {
        val controller = start()
        val play = controller.get()
        // A pause and resume while the clock is stopped shows no dialog.
        controller.pause().resume()
        assertNull(dialog())

        play.runCountTime()
        // Pausing while the clock runs shows the pause dialog and stops the clock.
        controller.pause()
        val pause = dialog() as PauseDialog
        assertTrue(pause.isShowing)
        val time = play.playModel.countTime
        idle(2000)
        assertEquals(time, play.playModel.countTime)
        tap(pause.binding.btnResume)
        // The clock counts again after Resume on the dialog followed by the lifecycle resume.
        controller.resume()
        idle(2000)
        assertTrue(play.playModel.countTime > time)

        controller.pause()
        // The dialog stays open across the pause; Restart starts a new PlayActivity, while Home on
        // a second screen only finishes.
        tap(pause.binding.btnRestart)
        assertStarted(play, true)

        val home = start()
        home.get().runCountTime()
        home.pause()
        tap((dialog() as PauseDialog).binding.btnHome)
        assertStarted(home.get(), false)
    }
}
