/*
 * Builds the fixed drawer menu of six entries. Each entry pairs a label and an icon resource with
 * a DrawerItemType, and every call returns a new list.
 */
package app.alvevel.presentation.ui.drawer

import app.alvevel.R

class DrawerUtil{
    companion object {
        /**
         * The titles are literal strings, not string resources, so they are not localized.
         */
        fun getDrawerItems() : List<DrawerItemEntity> {
            // List order is display order; "Profile" maps to SETTING, and type HELP has no entry.
            return listOf(
                DrawerItemEntity("Profile",R.drawable.ic_sm_profile_user,DrawerItemType.SETTING),
                DrawerItemEntity("Vehicle",R.drawable.ic_sm_vehicle,DrawerItemType.VEHICLES),
                DrawerItemEntity("Payment",R.drawable.ic_sm_credit_card,DrawerItemType.PAYMENT_METHODS),
                DrawerItemEntity("History",R.drawable.ic_sm_history,DrawerItemType.HISTORY),
                DrawerItemEntity("Legal",R.drawable.ic_sm_legal,DrawerItemType.TERMS),
                DrawerItemEntity("Log Out",R.drawable.ic_sm_logout,DrawerItemType.LOGOUT)
            )
        }
    }
}
