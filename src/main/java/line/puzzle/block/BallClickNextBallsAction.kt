package line.puzzle.block

import line.puzzle.block.gameenum.GameState

/**
 * After a non-eating move the next balls appear on the board. This action
 * then ends the game if it is over, otherwise picks new next balls and
 * shows them.
 */
internal class BallClickNextBallsAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Checked on the board after the next balls have been placed, since those may fill it.
        if (LinesUtils.isGameOver(activity.playModel.matrixBalls)) {
            activity.gameDatabase?.saveData()
            activity.gameState = GameState.GAME_OVER
            activity.topPlayerDialog?.show()
        } else {
            activity.randomNextBalls()
            activity.showListNextBallsOnUi()
        }
    }
}
