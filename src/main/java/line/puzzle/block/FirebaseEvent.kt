/*
 * Holds string constants whose values are identical to their own names. They are grouped by name
 * prefix: MENU, PAUSE, PLAY, GAME_OVER and SAVE_LOAD. Renaming a constant's value changes the
 * string that callers receive, while renaming only the identifier does not.
 */
package line.puzzle.block

object FirebaseEvent {
    /**
     * This is the only constant without one of the group prefixes.
     */
    const val CMPActivity = "CMPActivity"

    const val MENU_RATE = "MENU_RATE"
    const val MENU_CLASSIC = "MENU_CLASSIC"
    const val MENU_LOAD_GAME = "MENU_LOAD_GAME"
    const val MENU_MORE = "MENU_MORE"

    const val PAUSE_RESTART = "PAUSE_RESTART"
    const val PAUSE_RESUME = "PAUSE_RESUME"
    const val PAUSE_HOME = "PAUSE_HOME"

    const val PLAY_NEW_GAME = "PLAY_NEW_GAME"
    const val PLAY_LOAD = "PLAY_LOAD"
    const val PLAY_EXIT = "PLAY_EXIT"
    const val PLAY_MAGIC = "PLAY_MAGIC"
    const val PLAY_SHUFFLE = "PLAY_SHUFFLE"
    const val PLAY_SWAP = "PLAY_SWAP"
    const val PLAY_SHOVEL = "PLAY_SHOVEL"
    const val PLAY_SAVE = "PLAY_SAVE"
    /**
     * Each of the WATCH_VIDEO and LATER sets has one entry per suffix also used by the plain PLAY_
     * constants above: MAGIC, SHUFFLE, SWAP and SHOVEL.
     */
    const val PLAY_WATCH_VIDEO_MAGIC = "PLAY_WATCH_VIDEO_MAGIC"
    const val PLAY_WATCH_VIDEO_SHUFFLE = "PLAY_WATCH_VIDEO_SHUFFLE"
    const val PLAY_WATCH_VIDEO_SWAP = "PLAY_WATCH_VIDEO_SWAP"
    const val PLAY_WATCH_VIDEO_SHOVEL = "PLAY_WATCH_VIDEO_SHOVEL"
    const val PLAY_LATER_MAGIC = "PLAY_LATER_MAGIC"
    const val PLAY_LATER_SHUFFLE = "PLAY_LATER_SHUFFLE"
    const val PLAY_LATER_SWAP = "PLAY_LATER_SWAP"
    const val PLAY_LATER_SHOVEL = "PLAY_LATER_SHOVEL"


    const val GAME_OVER_TRY_AGAIN = "GAME_OVER_TRY_AGAIN"
    const val GAME_OVER_HOME = "GAME_OVER_HOME"

    /**
     * These are prefixed SAVE_LOAD, unlike PLAY_SAVE and PLAY_LOAD, which are separate constants.
     */
    const val SAVE_LOAD_SAVE = "SAVE_LOAD_SAVE"
    const val SAVE_LOAD_CONTINUE = "SAVE_LOAD_CONTINUE"
    const val SAVE_LOAD_DELETE = "SAVE_LOAD_DELETE"
    const val SAVE_LOAD_DONE = "SAVE_LOAD_DONE"

}
