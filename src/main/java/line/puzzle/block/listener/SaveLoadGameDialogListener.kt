/*
 * Declares a done callback and a continue callback that carries a slot position.
 */
package line.puzzle.block.listener

interface SaveLoadGameDialogListener {
    fun onDoneClick()
    fun onContinueClick(position : Int)
}
