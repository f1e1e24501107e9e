package app.alvevel.domain.entities

/**
 * One labelled row of a details list.
 */
data class KeyValueEntity(
    val key: String,
    val value: String?
)
