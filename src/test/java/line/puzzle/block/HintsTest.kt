/*
 * Drives the hint buttons of the play screen under Robolectric: shuffle, shovel, swap, magic, and
 * the video-ad offer shown when a hint has no charges left. Each test starts a PlayActivity, lays
 * out a known board through board(), then taps buttons and cells. It checks cell colours, hint
 * counts and score, with -1 standing for an empty cell throughout.
 */
package line.puzzle.block

import g3.moduleconnectlibwithads.InstanceConnectLibWithAds
import line.puzzle.block.TestSupport.idle
import line.puzzle.block.TestSupport.tap
import line.puzzle.block.dialog.ConfirmWatchVideoAdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HintsTest {
    private lateinit var play: PlayActivity
    private val hints get() = play.layoutHintBottomBinding

    @Before
    fun setUp() {
        TestSupport.allowSounds()
        play = Robolectric.buildActivity(PlayActivity::class.java).setup().get()
        idle(500)
    }

    /** Cells are numbered row * 9 + column. */
    private fun board(cells: Map<Int, Int>) {
        // Clears the queued next balls and every preview value, so the board holds only the balls
        // listed in cells.
        play.playModel.listBallsNext.clear()
        play.playModel.matrixBalls.flatten().forEachIndexed { i, ball ->
            ball.value = cells[i] ?: -1
            ball.valueNext = -1
            // Redraws each cell from its new value, so taps act on what the board now shows.
            ball.updateUi(play.listIcon)
        }
    }

    /**
     * Maps a cell index to the matrix; for example, 40 is row 4, column 4.
     */
    private fun value(cell: Int) = play.playModel.matrixBalls[cell / 9][cell % 9].value

    private fun tapCell(cell: Int) {
        play.arrayListBg[cell / 9][cell % 9].root.performClick()
        idle(1000)
    }

    @Test
    fun shuffleKeepsTheBallsAndShovelEatsOne() {
        val cells = mapOf(0 to 0, 1 to 1, 20 to 2, 40 to 0, 80 to 1)
        board(cells)
        tap(hints.btnShuffle)
        idle(1000)
        assertEquals(2, play.playModel.shuffle)
        // After one shuffle the count reads 2. The same five cells are still filled and hold the
        // same colours in some order, so shuffle only moves colours among occupied cells.
        assertEquals(cells.keys, (0 until 81).filter { value(it) != -1 }.toSet())
        assertEquals(cells.values.sorted(), cells.keys.map { value(it) }.sorted())

        tap(hints.btnShovel)
        tapCell(40)
        assertEquals(-1, value(40))
        // The shovel on cell 40 empties it, leaves 2 shovels, scores 10 for the one ball, and the
        // test expects combo 2.
        assertEquals(listOf(2, 10, 2), listOf(play.playModel.shovel, play.playModel.scoreCurrent, play.playModel.combo))
    }

    @Test
    fun swapExchangesColoursAndMagicRemovesOneColour() {
        board(mapOf(0 to 0, 1 to 1, 30 to 1, 50 to 2))
        tap(hints.btnSwap)
        tapCell(0)
        tapCell(1)
        assertEquals(listOf(1, 0), listOf(value(0), value(1)))

        tap(hints.btnMagic)
        tapCell(30)
        // Magic is tapped on cell 30, whose colour is 1. After the swap, cell 0 also holds colour
        // 1, so both cells empty, while cells 1 (colour 0) and 50 (colour 2) stay. The score of 20
        // is 10 per removed ball.
        assertEquals(listOf(-1, 0, -1, 2), listOf(value(0), value(1), value(30), value(50)))
        assertEquals(listOf(2, 2, 20), listOf(play.playModel.swap, play.playModel.magic, play.playModel.scoreCurrent))
    }

    @Test
    fun withNoChargesAVideoGrantsTheHintAndLaterGrantsNothing() {
        val ads = ArrayList<String>()
        // Replaces the ad hooks with stubs that record which kind of ad was asked for, then
        // continue at once or grant the reward at once.
        InstanceConnectLibWithAds.init({ _, _, _, _, _, _ -> }, { go, _ -> ads.add("interstitial"); go() },
            { _, reward, _ -> ads.add("video"); reward() }, { false }, 0, 0, 0)
        board(mapOf(0 to 0, 1 to 1))
        // With no shovels left, tapping the shovel shows the video offer instead of arming the
        // tool.
        play.playModel.shovel = 0

        tap(hints.btnShovel)
        val later = ShadowDialog.getLatestDialog() as ConfirmWatchVideoAdDialog
        tap(later.binding.btnLater)
        tapCell(0)
        assertFalse(later.isShowing)
        assertEquals(listOf("interstitial"), ads)
        // Choosing later shows an interstitial but grants no shovel, so tapping cell 0 leaves its
        // ball.
        assertEquals(0, value(0))

        tap(hints.btnShovel)
        val watch = ShadowDialog.getLatestDialog() as ConfirmWatchVideoAdDialog
        tap(watch.binding.btnWatchVideoAds)
        tapCell(0)
        assertFalse(watch.isShowing)
        assertEquals(listOf("interstitial", "video"), ads)
        // Watching the video grants the shovel, so the next tap on cell 0 empties it.
        assertEquals(-1, value(0))
    }
}
