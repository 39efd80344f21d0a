package line.puzzle.block

/**
 * "No" on the new-game dialog: resume the clock if it was running.
 */
internal class NewGameNoAction(
    private val isRunCountTime: Boolean,
    private val activity: PlayActivity
) : () -> Unit {
    override fun invoke() {
        // Uses the flag captured at construction, not the current clock.
        if (isRunCountTime) {
            activity.runCountTime()
        }
    }
}
