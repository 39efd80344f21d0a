package line.puzzle.block

/**
 * "Yes" on the new-game dialog: start a brand-new game.
 */
internal class NewGameYesAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // A new play screen is launched first, then this one closes.
        PlayActivity.startPLayActivity(activity)
        activity.finish()
    }
}
