/*
 * Wraps Hawk key-value storage in an injectable class. Writes, single deletes and full clears run
 * under one shared lock, while reads take no lock.
 */
package app.alvevel.utils.tools

import android.content.Context
import com.orhanobut.hawk.Hawk
import javax.inject.Inject

class DataProvider @Inject constructor(
    private val context: Context) {

    private val anyLock = Any()

    fun saveData(key: String, data: Any?) {
        synchronized(anyLock) {
            Hawk.put(key, data)
        }
    }

    fun getData(key: String): Any? {
        // A missing key returns null.
        return Hawk.get<Any>(key, null)
    }

    fun removeData(key: String) {
        synchronized(anyLock) {
            Hawk.delete(key)
        }
    }

    fun cleanAll() {
        synchronized(anyLock) {
            Hawk.deleteAll()
        }
    }
}
