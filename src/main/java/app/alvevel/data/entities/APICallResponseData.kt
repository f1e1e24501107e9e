/*
 * Holds the outcome of an API call: an error text and two status flags.
 */
package app.alvevel.data.entities

data class APICallResponseData (
    val error: String,
    val hasError: Boolean,
    val succeed: Boolean
)
