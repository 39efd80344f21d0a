package line.puzzle.block

/**
 * "Yes" on the quit-confirmation dialog: leave the play screen.
 */
internal class ExitYesAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Only finishes; no save or clock handling happens here.
        activity.finish()
    }
}
