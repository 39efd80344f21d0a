/*
 * Robolectric tests that drive PlayActivity through real taps on board cells and dialog buttons,
 * then check the model (matrixBalls, listBallsNext, score, combo, level) and the bound views.
 * setUp builds the activity after clearing SoundManager's player cache, so the create listener
 * records only the MediaPlayers this test makes. setBoard rewrites the 9x9 board and the previews
 * straight in the model and redraws every cell. move then taps a source and a target and idles
 * long enough for the move to finish. Each test sets the board first and then moves, because the
 * move reads whatever the board holds at that moment.
 */
package line.puzzle.block

import android.media.MediaPlayer
import android.view.View
import line.puzzle.block.TestSupport.idle
import line.puzzle.block.TestSupport.tap
import line.puzzle.block.data.FirebaseData
import line.puzzle.block.data.GameDatabase
import line.puzzle.block.dialog.InputDialog
import line.puzzle.block.dialog.SelectCountryDialog
import line.puzzle.block.gameenum.GameState
import line.puzzle.block.sound.SoundManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {
    private lateinit var play: PlayActivity
    /**
     * Collects the shadow of every MediaPlayer created during the test; played() searches it by
     * raw resource id.
     */
    private val sounds = ArrayList<ShadowMediaPlayer>()
    /**
     * Default previews as (row, column, colour) on row 8. A move that eats nothing turns them into
     * balls, while an eating move leaves them as previews.
     */
    private val next = listOf(Triple(8, 4, 1), Triple(8, 6, 2), Triple(8, 8, 1))
    // Row 0 needs (0, 4) to make five; the diagonal from (3, 0) needs (7, 4).
    private val twoLines = (0..3).map { Triple(0, it, 0) } + Triple(2, 4, 0) +
        (0..3).map { Triple(3 + it, it, 1) } + Triple(7, 6, 1)

    @Before
    fun setUp() {
        // Must come before the activity is built, or MediaPlayer.create gets no media info for the
        // sounds SoundManager loads.
        TestSupport.allowSounds()
        ShadowMediaPlayer.setCreateListener { _, shadow -> sounds.add(shadow) }
        // SoundManager keeps one player per sound for the whole run: a fresh cache shows this
        // test's sounds.
        SoundManager::class.java.getDeclaredField("listPlayer").apply { isAccessible = true }
            .set(null, HashMap<Int, MediaPlayer>())
        // setup() runs create, start and resume; the idle lets start-up work posted to the main
        // looper run before any test acts.
        play = Robolectric.buildActivity(PlayActivity::class.java).setup().get()
        idle(500)
    }

    private fun cell(r: Int, c: Int) = play.playModel.matrixBalls[r][c]

    private fun played(sound: Int) = sounds.any { it.sourceResId == sound }

    /** Empties the board, then places balls and previews given as (row, column, colour). */
    private fun setBoard(balls: List<Triple<Int, Int, Int>>, previews: List<Triple<Int, Int, Int>> = next) {
        // -1 marks an empty cell for both value and valueNext. Clearing both removes every ball
        // and preview the activity dealt at start.
        play.playModel.matrixBalls.flatten().forEach { it.value = -1; it.valueNext = -1 }
        balls.forEach { (r, c, v) -> cell(r, c).value = v }
        play.playModel.listBallsNext.clear()
        // Each preview is written to its cell and also listed in listBallsNext, the two places the
        // tests read previews from.
        previews.forEach { (r, c, v) -> cell(r, c).valueNext = v; play.playModel.listBallsNext.add(cell(r, c)) }
        // Redraws each cell from its new values with the activity's icons, so the views match the
        // model before any tap.
        play.playModel.matrixBalls.flatten().forEach { it.updateUi(play.listIcon) }
    }

    private fun move(r: Int, c: Int, toR: Int, toC: Int) {
        // The first tap selects the ball. The short idle lets the selection settle before the
        // target tap, and the long idle after it covers the move and the previews landing.
        play.arrayListBg[r][c].root.performClick()
        idle(50)
        play.arrayListBg[toR][toC].root.performClick()
        idle(1000)
    }

    @Test
    fun newBoardDealsSixBallsAndPreviewsThree() {
        val cells = play.playModel.matrixBalls.flatten()
        // 81 cells is the 9x9 board; a new game deals six balls and three previews, each preview
        // on an empty cell.
        assertEquals(81, cells.size)
        assertEquals(6, cells.count { it.value != -1 })
        assertEquals(3, cells.count { it.valueNext != -1 && it.value == -1 })
        assertEquals(3, play.playModel.listBallsNext.size)
        listOf(play.binding.nextBall1, play.binding.nextBall2, play.binding.nextBall3).forEach {
            assertEquals(View.VISIBLE, it.visibility)
        }
    }

    @Test
    fun aMoveGoesAroundAWallThenThePreviewsLand() {
        // A preset combo of 3 shows that a move which eats nothing drops it back to 1, as checked
        // at the end.
        play.playModel.combo = 3
        // Column 1 is filled on rows 0 to 7 with colours 1 and 2 alternating, so it holds no five.
        // The ball at (0, 0) can only reach (0, 2) by going down column 0, across the open row 8
        // and up column 2.
        setBoard(listOf(Triple(0, 0, 0)) + (0..7).map { Triple(it, 1, it % 2 + 1) })
        move(0, 0, 0, 2)
        assertEquals(0, cell(0, 2).value)
        assertEquals(-1, cell(0, 0).value)
        assertNull(play.itemBallClick)
        // The previews become balls at their cells, and three new previews are chosen on empty
        // cells.
        next.forEach { (r, c, v) -> assertEquals(v, cell(r, c).value) }
        assertEquals(3, play.playModel.listBallsNext.size)
        assertTrue(play.playModel.listBallsNext.all { it.value == -1 && it.valueNext != -1 })
        assertEquals(1, play.playModel.combo)
    }

    @Test
    fun aBlockedMoveFailsAndDropsTheSelection() {
        // With column 1 full on all nine rows, (0, 2) cannot be reached from (0, 0).
        setBoard(listOf(Triple(0, 0, 0)) + (0..8).map { Triple(it, 1, it % 2 + 1) })
        move(0, 0, 0, 2)
        assertTrue(played(R.raw.ball_move_fail))
        assertNull(play.itemBallClick)
        assertEquals(0, cell(0, 0).value)
        assertEquals(-1, cell(0, 2).value)
        // A failed move lands no previews.
        next.forEach { (r, c, _) -> assertEquals(-1, cell(r, c).value) }
    }

    @Test
    fun aTapDuringAMoveLeavesTheMovingBallAndTheOtherBallAlone() {
        setBoard(listOf(Triple(0, 0, 0), Triple(5, 5, 3)))
        play.arrayListBg[0][0].root.performClick()
        idle(50)
        // The second tap starts a move along the open row 0. The tap on (5, 5) comes with no idle
        // between, while the ball is still moving, and leaves that ball with colour 3.
        play.arrayListBg[0][8].root.performClick()
        play.arrayListBg[5][5].root.performClick()
        idle(1000)
        assertEquals(0, cell(0, 8).value)
        assertEquals(-1, cell(0, 0).value)
        assertEquals(3, cell(5, 5).value)
    }

    @Test
    fun linesOfFiveAreEatenAndScoredWithAGrowingCombo() {
        setBoard(twoLines)
        // Moving (2, 4) up to (0, 4) completes row 0 with colour 0 and scores 50. Moving (7, 6) to
        // (7, 4) completes the diagonal from (3, 0) with colour 1 and adds 100, so the second eat
        // is worth double the first.
        move(2, 4, 0, 4)
        assertTrue((0..4).all { cell(0, it).value == -1 })
        assertEquals(50, play.playModel.scoreCurrent)
        move(7, 6, 7, 4)
        assertTrue((0..4).all { cell(3 + it, it).value == -1 })
        assertEquals(150, play.playModel.scoreCurrent)
        assertEquals(3, play.playModel.combo)
        assertEquals("150", play.binding.txtNewScore.text.toString())
        // The high score label follows the current score once the score passes the stored best.
        assertEquals("150", play.binding.txtHighScore.text.toString())
        assertEquals(1, play.playModel.level)
        // Both moves ate lines, so the row 8 previews stay previews and no new ones are added.
        next.forEach { (r, c, v) -> assertEquals(-1, cell(r, c).value); assertEquals(v, cell(r, c).valueNext) }
        assertEquals(3, play.playModel.listBallsNext.size)
    }

    @Test
    fun everyTwentiethEatRaisesTheLevelAndAddsAColourUpToNine() {
        // With countEat at 19, the next eat raises the level, resets countEat to 0 and adds a
        // colour (8 to 9). The second round at 19 raises the level to 3 but keeps 9 colours.
        play.playModel.countEat = 19
        play.playModel.colorBalls = 8
        setBoard(twoLines)
        move(2, 4, 0, 4)
        assertEquals(2, play.playModel.level)
        assertEquals(9, play.playModel.colorBalls)
        assertEquals(0, play.playModel.countEat)
        assertEquals("2", play.binding.txtLevel.text.toString())
        assertEquals("9", play.binding.txtNumberBalls.text.toString())
        assertTrue(played(R.raw.level_up))
        play.playModel.countEat = 19
        move(7, 6, 7, 4)
        assertEquals(3, play.playModel.level)
        assertEquals(9, play.playModel.colorBalls)
        assertEquals("9", play.binding.txtNumberBalls.text.toString())
    }

    @Test
    fun aFullBoardEndsTheGameAndAQualifyingScoreJoinsTheLeaderboard() {
        setBoard(twoLines)
        // One eat brings the score to 50. The stored high score is still 0 because nothing has
        // been written yet.
        move(2, 4, 0, 4)
        assertEquals(0, GameDatabase(play).listPlayModel.highScore)
        // No five in any line: (r + 2c) % 5; the previews fill (4, 5..7) and the mover's source.
        val full = (0..8).flatMap { r -> (0..8).map { c -> Triple(r, c, (r + 2 * c) % 5) } }
        setBoard(full.filter { it.first != 4 || it.second !in 5..7 }, full.filter { it.first == 4 && it.second in 5..7 })
        // 90 seconds shows as 01:30; the regex allows the few seconds the idles add before the
        // game-over dialog reads the clock.
        play.playModel.countTime = 90
        // This move fills the last gap, so the board is full and the game ends.
        move(4, 4, 4, 5)

        assertEquals(GameState.GAME_OVER, play.gameState)
        // At game over the score of 50 is written as the stored high score. Level 1 and 3 colours
        // are the values a fresh game keeps.
        assertEquals(50, GameDatabase(play).listPlayModel.highScore)
        val over = play.topPlayerDialog!!
        assertTrue(over.isShowing)
        assertEquals("Level: 1", over.binding.txtLevel.text.toString())
        assertEquals("Score: 50", over.binding.txtScore.text.toString())
        assertEquals("Colors: 3", over.binding.txtColorBall.text.toString())
        assertTrue(over.binding.txtTime.text.matches(Regex("Time: 01:3\\d")))

        // The name input opens over the game-over dialog. Its country button opens a country list,
        // and the idle lets the recycler lay out rows before the row at position 2 is tapped.
        val input = ShadowDialog.getLatestDialog() as InputDialog
        input.binding.editText.setText("Tester")
        tap(input.binding.btnCountry)
        val country = ShadowDialog.getLatestDialog() as SelectCountryDialog
        idle(100)
        tap(country.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("Brazil", input.binding.btnCountry.text.toString())
        tap(input.binding.btnRegister)
        // A fresh FirebaseData reads the leaderboard back; the score comes back as a Long.
        val board = FirebaseData()
        board.read({}, {})
        idle(100)
        // The leaderboard starts empty, as the service holds it at the app's start.
        assertEquals(listOf(mapOf("name" to "Tester", "score" to 50L, "country" to "Brazil")), board.userList)
        // The game-over dialog's list now shows the one registered player.
        assertEquals(1, over.binding.recyclerView.adapter!!.itemCount)

        tap(over.binding.btnTryAgain)
        // Try again starts a new PlayActivity and finishes this one.
        assertEquals(PlayActivity::class.java.name, shadowOf(play).nextStartedActivity.component!!.className)
        assertTrue(play.isFinishing)
    }

    @Test
    fun gameOverHomeFinishes() {
        // The game-over dialog exists as soon as the activity is set up, so the test can show it
        // without ending a game. Home finishes the activity without starting another.
        play.topPlayerDialog!!.show()
        tap(play.topPlayerDialog!!.binding.btnHome)
        assertTrue(play.isFinishing)
        assertNull(shadowOf(play).nextStartedActivity)
    }
}
