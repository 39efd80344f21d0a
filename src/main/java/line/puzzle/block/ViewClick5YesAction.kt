package line.puzzle.block

/**
 * "Yes" on the restart dialog: start a brand-new game.
 */
internal class ViewClick5YesAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // A new play screen is launched first, then this one closes.
        PlayActivity.startPLayActivity(activity)
        activity.finish()
    }
}
