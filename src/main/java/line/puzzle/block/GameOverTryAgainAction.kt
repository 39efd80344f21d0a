package line.puzzle.block

/**
 * Try-again button on the game-over dialog: start a brand-new game.
 */
internal class GameOverTryAgainAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Launch the new game first, then finish this screen.
        PlayActivity.startPLayActivity(activity)
        activity.finish()
    }
}
