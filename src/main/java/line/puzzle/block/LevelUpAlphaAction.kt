package line.puzzle.block

/**
 * Level-up fade step: applies the animated alpha to the badge view.
 */
internal class LevelUpAlphaAction(private val activity: PlayActivity) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Each animated value is written unchanged as the badge alpha.
        activity.binding.animationLevelUp.alpha = value
    }
}
