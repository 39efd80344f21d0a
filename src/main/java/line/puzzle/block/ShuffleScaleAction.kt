package line.puzzle.block

/**
 * Shuffle animation step: applies the animated scale to one ball.
 */
internal class ShuffleScaleAction(
    private val activity: PlayActivity,
    private val i: Int,
    private val j: Int
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Looks up the ball at i, j on every step, not once.
        activity.playModel.matrixBalls[i][j].setScale(value)
    }
}
