package line.puzzle.block

import line.puzzle.block.gameobject.Ball

/**
 * Next-preview pop-in step: applies the animated scale to one ball.
 */
internal class ShowNextBallScaleAction(private val ball: Ball) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Only the scale changes; the icon refreshes when the pop-in ends.
        ball.setScale(value)
    }
}
