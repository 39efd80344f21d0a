package line.puzzle.block

/**
 * Load-saved-game dialog done; nothing more to do here.
 */
internal object SaveLoadDoneAction : () -> Unit {
    /**
     * Empty on purpose; it fills a completion-callback slot.
     */
    override fun invoke() {}
}
