package line.puzzle.block

import line.puzzle.block.gameobject.Ball

/**
 * Shuffle animation finished for one ball: restores its visible scale.
 */
internal class ShuffleResetScaleAction(
    private val activity: PlayActivity,
    private val i: Int,
    private val j: Int
) : () -> Unit {
    override fun invoke() {
        // Reads the cell at finish time, so whichever ball sits there is reset.
        val ball = activity.playModel.matrixBalls[i][j]
        ball.setScale(Ball.scaleVISIBLE)
    }
}
