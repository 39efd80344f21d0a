// Stand-in for the cloud document store: documents live in memory for the life of the process,
// and every answer comes later on the main thread, as the real service's does. The documents that
// the service already holds when the app starts come from documents.json beside this file.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.Firebase
import org.json.JSONArray
import org.json.JSONObject

val Firebase.firestore get() = FirebaseFirestore

object FirebaseFirestore {
    internal val documents = HashMap<String, Map<String, Any?>>().apply {
        val text = FirebaseFirestore::class.java.getResourceAsStream("documents.json")!!.bufferedReader().use { it.readText() }
        val start = JSONObject(text)
        start.keys().forEach { path -> put(path, stored(plain(start.getJSONObject(path))) as Map<String, Any?>) }
    }

    fun collection(path: String) = CollectionReference(path)
}

class CollectionReference internal constructor(private val path: String) {
    fun document(path: String) = DocumentReference("${this.path}/$path")
}

class DocumentReference internal constructor(private val path: String) {
    fun get() = Task { DocumentSnapshot(FirebaseFirestore.documents[path]) }

    fun set(data: Map<String, Any?>) = Task {
        FirebaseFirestore.documents[path] = data.mapValues { stored(it.value) }
    }

    /**
     * Fails when the document does not exist.
     */
    fun update(field: String, value: Any?) = Task {
        val data = FirebaseFirestore.documents[path] ?: throw IllegalStateException("NOT_FOUND: $path")
        FirebaseFirestore.documents[path] = data + (field to stored(value))
    }
}

class DocumentSnapshot internal constructor(private val data: Map<String, Any?>?) {
    fun contains(field: String) = data?.containsKey(field) == true

    fun get(field: String) = data?.get(field)
}

/**
 * The work runs on the main thread after the caller has returned; listeners added by then hear
 * its result.
 */
class Task<T> internal constructor(work: () -> T) {
    private val successListeners = ArrayList<(T) -> Unit>()
    private val failureListeners = ArrayList<(Exception) -> Unit>()

    init {
        Handler(Looper.getMainLooper()).post {
            val result = try {
                work()
            } catch (e: Exception) {
                failureListeners.forEach { it(e) }
                return@post
            }
            successListeners.forEach { it(result) }
        }
    }

    fun addOnSuccessListener(listener: (T) -> Unit) = apply { successListeners.add(listener) }

    fun addOnFailureListener(listener: (Exception) -> Unit) = apply { failureListeners.add(listener) }
}

/**
 * JSON objects and arrays as the maps and lists that the service answers with.
 */
private fun plain(value: Any?): Any? = when (value) {
    is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
    is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}

/**
 * Values are stored by value, as the service stores them: maps and lists are copied and whole
 * numbers become Long.
 */
private fun stored(value: Any?): Any? = when (value) {
    is Map<*, *> -> value.entries.associate { (key, item) -> key to stored(item) }
    is List<*> -> value.map { stored(it) }
    is Int -> value.toLong()
    else -> value
}
