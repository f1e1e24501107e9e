/*
 * Holds detail, title and updated_at as required strings; updated_at is kept as plain text.
 */
package app.alvevel.data.entities

data class TermConditionData(
    val detail: String,
    val title: String,
    val updated_at: String
)
