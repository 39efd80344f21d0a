/*
 * Keeps a leaderboard as a list of name, score and country maps in one field of a single Firestore
 * document, cached in userList. read loads that field, turns it into a mutable list sorted by
 * score descending, then calls onDone. addUser adds to the cached list, re-sorts it, cuts it to
 * maxPlayer and writes the whole list back. Because addUser builds on whatever read left in
 * userList, calling it first starts from an empty list, and the write leaves only the new entry.
 */
package line.puzzle.block.data

import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import lib.mylibutils.MyLog

class FirebaseData {
    var userList: MutableList<Map<String, Any>>? = null
    private val tag = "FirebaseData"
    private val collectionPath = "/mergegame.mergecolorball.colorball.topplayer"
    private val documentPath = "data"
    private val dataPath = "user"

    companion object{
        const val maxPlayer = 100
        const val keyName = "name"
        const val keyScore = "score"
        const val keyCountry = "country"
    }


    private val db = Firebase.firestore
    val docRef = db.collection(collectionPath).document(documentPath)


    //if success -> onDone with userList
    fun read(onDone: () -> Unit, onFail : () -> Unit) {
        docRef.get()
            .addOnSuccessListener { document ->
                if (document != null && document.contains(dataPath)) {
                    userList = document.get(dataPath) as? MutableList<Map<String, Any>>
                    if (userList == null) userList = ArrayList()
                    if (userList is List<*>){
                        userList = (userList as List<Map<String, Any>>).toMutableList()
                    }
                    if (userList!!.size != 0){
                        // Scores are compared through Comparable, so scores 50, 120, 80 end up
                        // ordered 120, 80, 50.
                        userList = userList?.sortedWith(compareByDescending<Map<String, Any>> { it[keyScore] as Comparable<*>? }) as MutableList<Map<String, Any>>?
                    }
                    MyLog.d(tag, "read done userList = $userList")
                    onDone()
                }
            }
            .addOnFailureListener { exception ->
                MyLog.e(tag, "read exception = $exception")
                onFail()
            }

    }

    //on Done -> userlist is correct
    fun addUser(name: String, score: Long, country: String, onDone: () -> Unit, onFail: () -> Unit) {
        val user = hashMapOf(
            keyName to name,
            keyScore to score,
            keyCountry to country
        )
        if (userList == null) userList = ArrayList()
        if (userList is List<*>){
            userList = (userList as List<Map<String, Any>>).toMutableList()
        }
        userList?.add(user)
        userList = userList?.sortedWith(compareByDescending<Map<String, Any>> { it[keyScore] as Comparable<*>? })?.toMutableList()
        // Removes the lowest scores from the end; with 100 entries plus one new one, the 101st,
        // lowest, entry is dropped.
        while (userList!!.size > maxPlayer){
            userList?.removeAt(userList!!.size - 1)
        }

        // update replaces the stored field with the local list and fails if the document does not
        // exist.
        docRef
            .update(dataPath, userList)
            .addOnSuccessListener {
                onDone()
            }
            .addOnFailureListener {
                onFail()
            }

    }
}
