/*
 * Declares callbacks for choosing to watch a video ad or postponing it.
 */
package line.puzzle.block.listener

interface ConfirmWatchVideoAdDialogListener {
    fun onWatchVideoAdClick()
    fun onLaterClick()

}
