/*
 * Declares yes and no click callbacks that an implementer must handle.
 */
package line.puzzle.block.listener

interface ConfirmDialogListener {
    fun onYesClick()
    fun onNoClick()

}
