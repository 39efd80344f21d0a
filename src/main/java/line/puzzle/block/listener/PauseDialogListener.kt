/*
 * Declares resume, home and restart callbacks for a paused game.
 */
package line.puzzle.block.listener

interface PauseDialogListener {
    fun onResumeClick()
    fun onHomeClick()
    fun onRestartClick()
}
