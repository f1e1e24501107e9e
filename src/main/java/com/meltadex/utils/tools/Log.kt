package com.meltadex.utils.tools

import android.util.Log

/**
 * Debug log lines; both forms write through android.util.Log at debug level.
 */
fun log(message: String, tag: String = "log") {
    // Only this form has a default tag ("log"); String.log always takes one.
    Log.d(tag, message)
}

/**
 * Logs the receiver under the given tag. The JVM name differs from log(message, tag), whose
 * signature is the same once compiled.
 */
@JvmName("logWithTag")
fun String.log(tag: String) {
    Log.d(tag, this)
}
