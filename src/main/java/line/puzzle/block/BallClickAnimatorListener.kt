package line.puzzle.block

import android.animation.Animator
import android.graphics.Point

import line.puzzle.block.gameobject.Ball

/**
 * Ball click animation listener: commits the move to the model, refreshes the
 * UI for the destination and the clicked ball, then either eats the matching
 * balls or shows the next balls on the board.
 */
class BallClickAnimatorListener(
    private val ball: Ball,
    private val activity: PlayActivity
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator?) {}
    override fun onAnimationCancel(animator: Animator?) {}
    override fun onAnimationRepeat(animator: Animator?) {}

    override fun onAnimationEnd(animator: Animator?) {
        // Copy the clicked ball's value onto the destination before clearing the source to -1;
        // reversing this order loses the value. The `!!` requires itemBallClick to be set here.
        ball.value = activity.itemBallClick!!.value
        activity.itemBallClick?.value = -1

        activity.itemBallClick?.valueNext = -1
        activity.positionLastMove = Point(ball.row, ball.column)
        ball.updateUi(activity.listIcon)
        activity.itemBallClick?.updateUi(activity.listIcon)
        // Cleared only after both updateUi calls, which still dereference it.
        activity.itemBallClick = null
        activity.isClickBall = true

        //See if balls are equal then destroy them or not, create new balls
        val listBallDestroy = LinesUtils.getAllBallIsEat(activity.playModel.matrixBalls, ball)
        if (listBallDestroy != null) {
            // Balls were eaten, so the point set above is reset to (-1, -1).
            activity.positionLastMove = Point(-1, -1)
            activity.eatAllList(listBallDestroy, BallClickEatDoneAction)
        } else {
            // A move that eats nothing resets the combo to 1.
            activity.playModel.combo = 1
            activity.showNextBallsOnBoard(BallClickNextBallsAction(activity))
        }
    }
}
