/*
 * Pairs a state's name with its abbreviation; both strings are required.
 */
package app.alvevel.data.entities

data class StateData(
    val name: String,
    val abbreviation: String
)
