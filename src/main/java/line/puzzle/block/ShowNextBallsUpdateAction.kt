package line.puzzle.block

import kotlin.jvm.internal.Ref

import line.puzzle.block.gameobject.Ball

/**
 * Next-preview pop-in finished for one ball: refresh its icon. The first
 * ball to finish triggers the post-delay callback exactly once.
 */
internal class ShowNextBallsUpdateAction(
    private val ball: Ball,
    private val activity: PlayActivity,
    private val isCall: Ref.BooleanRef,
    private val postDelayed: () -> Boolean
) : () -> Unit {
    override fun invoke() {
        ball.updateUi(activity.listIcon)
        // The shared BooleanRef makes this fire once across all balls. Its Boolean result is
        // ignored.
        if (!isCall.element) {
            isCall.element = true
            postDelayed()
        }
    }
}
