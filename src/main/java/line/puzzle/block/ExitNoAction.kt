package line.puzzle.block

/**
 * "No" on the quit-confirmation dialog: resume the clock if it was running.
 */
internal class ExitNoAction(
    private val isRunCountTime: Boolean,
    private val activity: PlayActivity
) : () -> Unit {
    override fun invoke() {
        // The clock restarts only if the captured flag was true.
        if (isRunCountTime) {
            activity.runCountTime()
        }
    }
}
