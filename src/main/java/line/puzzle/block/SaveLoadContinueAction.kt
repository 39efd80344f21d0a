package line.puzzle.block

/**
 * "Continue" on the load-saved-game dialog: restart the play screen.
 */
internal class SaveLoadContinueAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Relaunch before finishing, so the screen is replaced, not just closed.
        PlayActivity.startPLayActivity(activity)
        activity.finish()
    }
}
