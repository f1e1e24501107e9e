/*
 * Result of a call that returns only an error text and two flags.
 */
package app.alvevel.domain.entities

data class APICallResponseEntity(
    val error: String?,
    val hasError: Boolean,
    val succeed: Boolean
)
