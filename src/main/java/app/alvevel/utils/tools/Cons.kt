/*
 * Holds shared constants: the API base URL, a set of string keys and a launcher delay value.
 */
package app.alvevel.utils.tools

class Cons {
    companion object {
        const val BASE_URL = "https://mobile-backend.example/api/"
        /**
         * These string values act as keys, so changing one breaks lookups made under the old
         * value.
         */
        const val IN_REGISTER_PROCESS = "in_register"
         const val ITEM_BUNDLE = "item"
         const val CAN_SKIP = "can_skip"
        const val LAUNCHER_DELAY = 2_500L
        const val SHOW_PAY = "show_pay"
        const val SHOW_BACK = "show_back"
        const val ITEM_PRICE = "price"
    }
}
