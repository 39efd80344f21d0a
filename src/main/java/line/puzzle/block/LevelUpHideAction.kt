package line.puzzle.block

/**
 * After the level-up fade, hide the badge view.
 */
internal class LevelUpHideAction(private val activity: PlayActivity) : () -> Unit {
    override fun invoke() {
        // Forces alpha to 0 even if the last fade step stopped short.
        activity.binding.animationLevelUp.alpha = 0f
    }
}
