/*
 * Declares callbacks for the try-again and home choices after a game ends.
 */
package line.puzzle.block.listener

interface GameOverDialogListener {
    fun onTryAgainClick()
    fun onHomeClick()


}
