package line.puzzle.block.gameobject

/**
 * Mutable state of one game: ball grid, level, score, counters, upcoming balls, four tool counts
 * starting at 3, and a name.
 */
class PlayModel {
    var lastModified: Long = 0

    var matrixBalls = ArrayList<ArrayList<Ball>>()

    var level = 1
    var scoreCurrent = 0

    var countTime = 0

    var countEat = 0
    var combo = 1

    var colorBalls = 3
    var listBallsNext = ArrayList<Ball>()

    var shuffle = 3
    var shovel = 3
    var swap = 3
    var magic = 3

    var saveDate: Long = 0

    var name: String = ""
}
