package line.puzzle.block

/**
 * Next-preview pop-in finished: forwards to the caller's callback.
 */
internal class ShowNextPostDelayedAction(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Adds nothing of its own; it just invokes onDone on each call.
        onDone.invoke()
    }
}
