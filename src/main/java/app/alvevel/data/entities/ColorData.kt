/*
 * Pairs a colour's RGB string with its colour name string.
 */
package app.alvevel.data.entities

data class ColorData(
    val rgb: String,
    val color: String
)
