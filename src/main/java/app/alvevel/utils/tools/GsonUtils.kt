package app.alvevel.utils.tools

import com.google.gson.Gson
import java.io.Reader

object GsonUtils {

    /**
     * Gives null for an empty input; malformed JSON throws.
     */
    fun <T> toObjectByGson(reader: Reader, clazz: Class<T>): T? {
        // A new Gson instance is built on every call.
        return Gson().fromJson(reader, clazz)
    }
}
