/*
 * Plays a sound by resource ID. Each MediaPlayer is created on the first request for that ID, kept
 * in a process-wide map and reused on later calls.
 */
package line.puzzle.block.sound

import android.app.Activity
import android.media.MediaPlayer

class SoundManager {
    companion object {
        private var listPlayer = HashMap<Int, MediaPlayer>()

        fun play(activity: Activity, soundID: Int) {
            if (!listPlayer.containsKey(soundID)) {
                val player = MediaPlayer.create(activity, soundID)
                listPlayer[soundID] = player!!
            }
            val player = listPlayer[soundID]
            player?.start()
        }
    }
}
