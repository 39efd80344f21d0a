/*
 * Stores strings, ints and Gson-serialized objects in one private SharedPreferences file named
 * "Database". Reads go through one preferences instance, and writes go through one editor created
 * at construction. Each write calls apply right after setting its value. The getters return null
 * for absent keys, so callers can tell a missing entry from a stored one.
 */
package line.puzzle.block.data

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import lib.mylibutils.MyLog

open class Database(val activity: Activity) {
    private val nameSharedPreferences = "Database"
    private var sharedPreferences: SharedPreferences? = activity.getSharedPreferences(
        nameSharedPreferences,
        Context.MODE_PRIVATE
    )
    private var sharedPreferencesEditor: SharedPreferences.Editor? = sharedPreferences?.edit()
    /**
     * Returns null when the key is absent; otherwise it parses the stored JSON into classT, so the
     * text must fit the shape that putAny wrote for that class.
     */
    fun <T> getAny(key: String, classT: Class<T>): T? {
        val json = getString(key) ?: return null

        val gson = Gson()
        val data: T = gson.fromJson(json, classT)
        return data
    }

    fun putAny(key: String, dataObject: Any) {
        val gson = Gson()
        val json = gson.toJson(dataObject)
        sharedPreferencesEditor?.putString(key, json)
        sharedPreferencesEditor?.apply()
    }

    fun put(key: String, value: String) {
        MyLog.d(nameSharedPreferences, "put key = $key\nvalue=$value")
        sharedPreferencesEditor?.putString(key, value)
        sharedPreferencesEditor?.apply()
    }

    fun getString(key: String): String?{
        MyLog.d(nameSharedPreferences, "getString key = $key")
        // The presence check comes first because getString and getInt otherwise return their
        // fallback ("" or -1), which could not be told apart from a stored value.
        if (sharedPreferences?.contains(key) == false) return null

        val result = sharedPreferences?.getString(key, "") ?: ""
        return result
    }

    fun put(key: String, value: Int) {
        MyLog.d(nameSharedPreferences, "put key = $key\nvalue=$value")
        sharedPreferencesEditor?.putInt(key, value)
        sharedPreferencesEditor?.apply()
    }

    fun getInt(key: String): Int?{
        MyLog.d(nameSharedPreferences, "getInt key = $key")
        if (sharedPreferences?.contains(key) == false) return null

        return sharedPreferences?.getInt(key, -1)
    }

    fun removeKey(key: String) {
        sharedPreferencesEditor?.remove(key)
        sharedPreferencesEditor?.apply()
    }

    fun isContains(key: String): Boolean {
        return sharedPreferences?.contains(key) ?: false
    }
}
