/*
 * Holds the terms text with its title and updated_at string, all non-null.
 */
package app.alvevel.domain.entities

data class TermConditionEntitiy(
    val detail: String,
    val title: String,
    val updated_at: String
)
