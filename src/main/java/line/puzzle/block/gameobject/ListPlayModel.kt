package line.puzzle.block.gameobject

/**
 * Groups a list of play sessions with one high score value.
 */
class ListPlayModel {
    var listPlayModel = ArrayList<PlayModel>()
    var highScore = 0
}
