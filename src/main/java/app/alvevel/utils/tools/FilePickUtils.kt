package app.alvevel.utils.tools

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object FilePickUtils {

    /**
     * A file path for a picked uri. A content uri is copied into the cache dir first; null when it
     * cannot be opened.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // Every character outside letters, digits, dot, underscore and hyphen becomes '_'. No '/'
        // can remain, so the file lands directly in cacheDir.
        val name = (uri.lastPathSegment ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
        // Two picks with the same last segment write the same cache file, and the second
        // overwrites the first.
        val file = File(context.cacheDir, "picked_$name")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
