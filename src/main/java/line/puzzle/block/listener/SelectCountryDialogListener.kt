/*
 * Declares callbacks for picking a country by list position and for finishing.
 */
package line.puzzle.block.listener

interface SelectCountryDialogListener {
    fun onSelectCountryClick(position: Int)
    fun onDoneClick()
}
