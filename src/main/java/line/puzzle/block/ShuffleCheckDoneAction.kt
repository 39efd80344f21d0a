package line.puzzle.block

/**
 * Shuffle-and-check-eat finished: forwards to the caller's callback.
 */
internal class ShuffleCheckDoneAction(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Only forwards; any follow-up work belongs to the supplied onDone.
        onDone.invoke()
    }
}
