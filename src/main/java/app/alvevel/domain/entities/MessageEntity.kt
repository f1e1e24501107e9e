/*
 * Wraps a text reply from the server; the message may be null.
 */
package app.alvevel.domain.entities

data class MessageEntity(
    val message: String?
)
