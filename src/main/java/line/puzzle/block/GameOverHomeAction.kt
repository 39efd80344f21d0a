package line.puzzle.block

/**
 * Home button on the game-over dialog: quit the play screen.
 */
internal class GameOverHomeAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Only finishes this activity; nothing is saved here.
        activity.finish()
    }
}
