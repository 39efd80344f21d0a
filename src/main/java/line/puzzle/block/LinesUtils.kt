/*
 * Holds rule helpers for a grid of Ball cells, where a value of -1 marks an empty cell. One helper
 * checks whether the grid is full. Another finds the shortest four-way route through empty cells
 * between two balls. A third collects the balls that a given ball lines up with in runs of five or
 * more. Each helper indexes the grid with Ball.row and Ball.column, so those fields must match the
 * ball's position in matrix.
 */
package line.puzzle.block

import android.util.Log
import java.util.LinkedList
import line.puzzle.block.gameobject.Ball

object LinesUtils {
    /**
     * Returns true only when no cell holds -1. It reads matrix[0], so an empty matrix throws.
     */
    fun isGameOver(matrix: ArrayList<ArrayList<Ball>>): Boolean {
        val m = matrix.size
        val n = matrix[0].size

        for (row in 0 until m) {
            for (col in 0 until n) {
                if (matrix[row][col].value == -1) {
                    return false // Nếu tìm thấy ô trống, trả về false
                }
            }
        }

        // Nếu không tìm thấy ô trống, trò chơi kết thúc
        return true
    }

    /**
     * Runs a breadth-first search from start over the four orthogonal neighbours. Because the
     * search is breadth-first, the first path that reaches end has the fewest steps.
     */
    fun findShortestPath(
        matrix: ArrayList<ArrayList<Ball>>,
        start: Ball,
        end: Ball
    ): ArrayList<Ball>? {
        val visited = HashSet<Pair<Int, Int>>()
        val queue = LinkedList<Pair<Ball, ArrayList<Ball>>>()
        val path = ArrayList<Ball>()
        path.add(start)

        queue.offer(Pair(start, path))
        // A cell is marked visited when it is queued, not when it is polled, so each cell enters
        // the queue at most once.
        visited.add(Pair(start.row, start.column))

        while (queue.isNotEmpty()) {
            val (current, currentPath) = queue.poll()

            // This comparison uses Ball's equality. When start equals end, the result is the
            // one-element path containing start.
            if (current == end) {
                return currentPath
            }

            val dirs = arrayOf(
                Pair(-1, 0), Pair(1, 0), Pair(0, -1), Pair(0, 1)
            )

            for ((dx, dy) in dirs) {
                val ni = current.row + dx
                val nj = current.column + dy

                if (ni in 0 until matrix.size && nj in 0 until matrix[0].size) {
                    val next = matrix[ni][nj]
                    // Only empty cells are entered, so end is reached only if its own value is -1.
                    // The returned path lists start, every intermediate cell and end.
                    if (next.value == -1 && !visited.contains(Pair(ni, nj))) {
                        // Each branch gets its own copy of the path so that sibling routes do not
                        // share and overwrite one list.
                        val newPath = ArrayList(currentPath)
                        newPath.add(next)
                        queue.offer(Pair(next, newPath))
                        visited.add(Pair(ni, nj))
                    }
                }
            }
        }
        // Returns null when every cell reachable from start has been explored without meeting end.
        return null // không tìm được đường
    }

    /**
     * Returns null if currentBall is empty. It also returns null unless at least one line through
     * it (row, column, or either diagonal) holds four other equal-valued balls adjacent to it.
     * Example: with value 3 at columns 0, 1, 3 and 4 of currentBall's row (column 2), the row list
     * has 4 entries, and 5 balls are returned.
     */
    fun getAllBallIsEat(matrix: ArrayList<ArrayList<Ball>>, currentBall: Ball): ArrayList<Ball>? {
        val listBallWillEat = ArrayList<Ball>()
        if (currentBall.value == -1) {
            return null
        }
        listBallWillEat.add(currentBall)
        val rows = matrix.size
        val columns = matrix[0].size

        val listBallCanEatSameRow = arrayListOf<Ball>()

        // Each scan walks outward from currentBall, excluding currentBall itself. It stops at the
        // first differing value or at the border, so a gap ends the run.
        var k = currentBall.column - 1
        while (k >= 0 && matrix[currentBall.row][k].value == currentBall.value) {
            listBallCanEatSameRow.add(matrix[currentBall.row][k])
            k--
        }
        k = currentBall.column + 1
        while (k < columns && matrix[currentBall.row][k].value == currentBall.value) {
            listBallCanEatSameRow.add(matrix[currentBall.row][k])
            k++
        }
        // Four neighbours plus currentBall make five in a row.
        if (listBallCanEatSameRow.size >= 4) {
            listBallWillEat.addAll(listBallCanEatSameRow)
        }

        Log.d("getAllBallIsEat", "listBallCanEatSameRow.size = ${listBallCanEatSameRow.size}")
        val listBallCanEatSameColumn = arrayListOf<Ball>()

        k = currentBall.row - 1
        while (k >= 0 && matrix[k][currentBall.column].value == currentBall.value) {
            listBallCanEatSameColumn.add(matrix[k][currentBall.column])
            k--
        }
        k = currentBall.row + 1
        while (k < rows && matrix[k][currentBall.column].value == currentBall.value) {
            listBallCanEatSameColumn.add(matrix[k][currentBall.column])
            k++
        }
        if (listBallCanEatSameColumn.size >= 4) {
            listBallWillEat.addAll(listBallCanEatSameColumn)
        }

        Log.d("getAllBallIsEat", "listBallCanEatSameColumn.size = ${listBallCanEatSameColumn.size}")

        var row = currentBall.row
        var col = currentBall.column
        val listBallCanEatMainCross = arrayListOf<Ball>()
        // This scan follows the diagonal running from top-left to bottom-right.
        row--
        col--
        while (row >= 0 && col >= 0 && matrix[row][col].value == currentBall.value) {
            listBallCanEatMainCross.add(matrix[row][col])
            row--
            col--
        }
        row = currentBall.row + 1
        col = currentBall.column + 1
        while (row < rows && col < columns && matrix[row][col].value == currentBall.value) {
            listBallCanEatMainCross.add(matrix[row][col])
            row++
            col++
        }
        if (listBallCanEatMainCross.size >= 4) {
            listBallWillEat.addAll(listBallCanEatMainCross)
        }
        Log.d("getAllBallIsEat", "listBallCanEatMainCross.size = ${listBallCanEatMainCross.size}")
        row = currentBall.row
        col = currentBall.column

        val listBallCanEatSubCross = arrayListOf<Ball>()
        // This scan follows the other diagonal, running from top-right to bottom-left.
        row--
        col++
        while (row >= 0 && col < columns && matrix[row][col].value == currentBall.value) {
            listBallCanEatSubCross.add(matrix[row][col])
            row--
            col++
        }
        row = currentBall.row + 1
        col = currentBall.column - 1
        while (row < rows && col >= 0 && matrix[row][col].value == currentBall.value) {
            listBallCanEatSubCross.add(matrix[row][col])
            row++
            col--
        }
        if (listBallCanEatSubCross.size >= 4) {
            listBallWillEat.addAll(listBallCanEatSubCross)
        }

        Log.d("getAllBallIsEat", "listBallCanEatSubCross.size = ${listBallCanEatSubCross.size}")

        // A qualifying line adds at least 4 balls to currentBall, so this test passes exactly when
        // some line qualified. The four lists share no cells, so no ball is repeated.
        if (listBallWillEat.size >= 5) {
            return listBallWillEat
        }

        return null
    }

}
