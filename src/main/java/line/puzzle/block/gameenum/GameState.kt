/*
 * Lists the phases a game session can be in, including pause.
 */
package line.puzzle.block.gameenum

enum class GameState {
    NONE,
    PLAY,
    WIN,
    PAUSE,
    GAME_OVER
}
