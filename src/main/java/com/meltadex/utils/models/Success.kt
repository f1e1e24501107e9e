package com.meltadex.utils.models

/**
 * Only this subclass carries T; the other subclasses fix it at Nothing.
 */
data class Success <T> constructor(
    val data:T
): Response<T>() {

}
