package line.puzzle.block

/**
 * Eat animation finished; nothing more to do here.
 */
internal object BallClickEatDoneAction : () -> Unit {
    /**
     * Empty on purpose; it fills the completion-callback argument of eatAllList.
     */
    override fun invoke() {}
}
