/*
 * Chainable handlers for Resource results: each one runs its body only when the receiver is the
 * matching subclass and then returns the same receiver, so handlers can be strung in any order.
 */
package app.alvevel.utils.tools

inline fun <T> Resource<T>.onSuccess(body: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) body(this.data)
    return this
}

inline fun <T> Resource<T?>.onNetworkError(body: (String?) -> Unit): Resource<T?> {
    // The body is skipped when the failure's error is null, so a failure without a message
    // triggers no callback; the same holds for the two handlers below.
    if (this is Resource.Failure.NetworkException) this.error?.let(body)
    return this
}

inline fun <T> Resource<T?>.unAuthorized(body: (String?) -> Unit): Resource<T?> {
    if (this is Resource.Failure.UnAuthorized) this.error?.let(body)
    return this
}

inline fun <T> Resource<T?>.onError(body: (String?) -> Unit): Resource<T?> {
    if (this is Resource.Failure.Generic) this.error?.let(body)
    return this
}

// The callback is accepted for chaining but never invoked.
inline fun <T> Resource<T?>.onLoading(body: (Any) -> Unit): Resource<T?> {
    return this
}
