/*
 * Wraps a single message string, which may be null.
 */
package app.alvevel.data.entities

data class MessageData(
    val message: String?
)
