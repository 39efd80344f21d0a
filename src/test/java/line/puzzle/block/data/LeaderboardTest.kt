/*
 * Tests GameDatabase's first load and FirebaseData's read and addUser against the Firestore
 * collection. seed writes a user list straight into the data document. read builds a FirebaseData,
 * reads, and idles the main looper so the answer lands before any check.
 */
package line.puzzle.block.data

import android.app.Activity
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun seed(vararg scores: Int) {
        // Scores are seeded as Int, and the reads check them as Long values.
        val users = scores.map { mapOf("name" to "p$it", "score" to it, "country" to "Canada") }
        FirebaseFirestore.collection("/mergegame.mergecolorball.colorball.topplayer").document("data").set(mapOf("user" to users))
        idle()
    }

    private fun read() = FirebaseData().also { it.read({}, {}); idle() }

    private fun scores(data: FirebaseData) = data.userList!!.map { it["score"] }

    @Test
    fun firstLoadHasTwentyEmptySlots() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slots = GameDatabase(activity).listPlayModel.listPlayModel
        assertEquals(20, slots.size)
        assertTrue(slots.all { it.matrixBalls.isEmpty() })
        assertFalse(GameDatabase(activity).isLoadGame())
    }

    @Test
    fun readSortsByScoreHighestFirst() {
        seed(30, 100, 5, 70)
        assertEquals(listOf(100L, 70L, 30L, 5L), scores(read()))
    }

    @Test
    fun addingKeepsTheBestHundred() {
        // Seeds 100 scores, 10 to 1000. Adding 5000 drops 10, and the score of 1 is not kept, so
        // 100 entries remain, 5000 then 1000 down to 20. Both adds still report success.
        seed(*IntArray(100) { (it + 1) * 10 })
        val data = read()
        var done = 0
        data.addUser("best", 5000, "Canada", { done++ }, {})
        idle()
        data.addUser("worst", 1, "Canada", { done++ }, {})
        idle()
        assertEquals(2, done)
        val stored = read()
        assertEquals(listOf(5000L) + (100 downTo 2).map { it * 10L }, scores(stored))
        assertEquals("best", stored.userList!![0]["name"])
    }
}
