/*
 * Declares save, delete and continue callbacks, each taking a slot position.
 */
package line.puzzle.block.listener

interface SaveLoadListener {
    fun onSaveClick(position : Int)
    fun onDeleteClick(position : Int)
    fun onContinueClick(position : Int)
}
