/*
 * Declares a single register-click callback that an implementer must handle.
 */
package line.puzzle.block.listener

interface InputDialogListener {
    fun onRegisterClick()
}
