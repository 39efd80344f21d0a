package line.puzzle.block

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * What every screen test needs under Robolectric.
 */
object TestSupport {
    /**
     * MediaPlayer.create finds no media info under Robolectric unless it is given some.
     */
    fun allowSounds() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Waits for work on other threads (downloads) that answers on the main thread.
     */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /**
     * Taps a view wired through GameUtils and lets its press animation end.
     */
    fun tap(view: View) {
        view.performClick()
        idle(500)
    }
}
