/*
 * Kinds of drawer action, set on each DrawerItemEntity to tell the rows apart.
 */
package app.alvevel.presentation.ui.drawer

enum class DrawerItemType {
    PAYMENT_METHODS,
    HISTORY,
    VEHICLES,
    TERMS,
    HELP,
    LOGOUT,
    SETTING
}
