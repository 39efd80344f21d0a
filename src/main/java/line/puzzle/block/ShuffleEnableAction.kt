package line.puzzle.block

/**
 * After the shuffle finishes, allow button clicks again.
 */
internal class ShuffleEnableAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Only sets the flag; nothing here clears it again.
        activity.isClickButton = true
    }
}
