/*
 * Checks the board rules in LinesUtils on a bare 9×9 grid of Balls, all empty (-1) at the start of
 * each test. It covers the shortest path between two cells, which lines of five are removed, and
 * when the game is over.
 */
package line.puzzle.block

import line.puzzle.block.gameobject.Ball
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric only for android.util.Log, which LinesUtils calls.
@RunWith(RobolectricTestRunner::class)
class LinesUtilsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh, empty board.
     */
    private val board = ArrayList((0 until 9).map { r -> ArrayList((0 until 9).map { c -> Ball().apply { init(r, c, -1, 0, 0) } }) })

    /**
     * Returns the removed cells as (row, column) pairs, or null when the move removes nothing.
     */
    private fun eat(r: Int, c: Int) = LinesUtils.getAllBallIsEat(board, board[r][c])?.map { it.row to it.column }?.toSet()

    @Test
    fun shortestPathGoesAroundAWallOrIsNull() {
        // Fills column 4 from row 0 to row 7, leaving row 8 as the only gap.
        for (r in 0 until 8) board[r][4].value = 0
        val path = LinesUtils.findShortestPath(board, board[0][0], board[0][8])!!
        // The path goes 8 rows down, 8 columns across and 8 rows back up, which is 24 steps or 25
        // cells counting both ends.
        assertEquals(25, path.size)
        assertEquals(board[0][0], path.first())
        assertEquals(board[0][8], path.last())
        assertTrue(board[8][4] in path)
        // Consecutive cells differ by exactly one row or one column, so the path has no diagonal
        // steps.
        path.zipWithNext { a, b -> assertEquals(1, Math.abs(a.row - b.row) + Math.abs(a.column - b.column)) }

        board[8][4].value = 0
        // Closing the gap leaves no route, and the result is null.
        assertNull(LinesUtils.findShortestPath(board, board[0][0], board[0][8]))
    }

    @Test
    fun fiveInARowColumnOrDiagonalAreEatenButNotFour() {
        // Covers a row, a column, the main diagonal and the anti-diagonal through the centre cell.
        for ((dr, dc) in listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1)) {
            board.forEach { row -> row.forEach { it.value = -1 } }
            val line = (-2..2).map { (4 + it * dr) to (4 + it * dc) }
            line.take(4).forEach { (r, c) -> board[r][c].value = 2 }
            // Four in a line are not removed.
            assertNull(eat(4, 4))
            board[line[4].first][line[4].second].value = 2
            assertEquals(line.toSet(), eat(4, 4))
        }
    }

    @Test
    fun crossingLinesAreEatenTogether() {
        for (i in 2..6) {
            board[4][i].value = 1
            board[i][4].value = 1
        }
        // Two crossing lines of five share the centre cell, so 5 + 5 − 1 = 9 cells are removed in
        // one go.
        assertEquals(9, eat(4, 4)!!.size)
    }

    @Test
    fun gameOverOnlyWhenTheBoardIsFull() {
        board.forEach { row -> row.forEach { it.value = 3 } }
        assertTrue(LinesUtils.isGameOver(board))
        board[8][8].value = -1
        assertFalse(LinesUtils.isGameOver(board))
    }
}
