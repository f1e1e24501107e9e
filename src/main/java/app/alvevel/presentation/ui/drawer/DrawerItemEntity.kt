/*
 * One drawer row: its title, the drawable resource id of its icon, and its action type.
 */
package app.alvevel.presentation.ui.drawer

data class DrawerItemEntity(
    val title : String,
    val icon : Int,
    val type : DrawerItemType
)
