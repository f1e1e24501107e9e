// Stand-in for the OneSignal 4 SDK's static API (com.onesignal:OneSignal), a push service that is not
// served and is not rebuilt here. It only keeps the tags and the push switch in memory.
package com.onesignal

object OneSignal {

    private val tagMap = mutableMapOf<String, String>()

    /** The tags sent so far. */
    val tags: Map<String, String>
        get() = tagMap.toMap()

    var isPushDisabled = false
        private set

    /** As in the real SDK, an empty or null value deletes the tag. */
    @JvmStatic
    fun sendTag(key: String, value: String?) {
        if (value.isNullOrEmpty()) tagMap.remove(key) else tagMap[key] = value
    }

    @JvmStatic
    fun disablePush(disable: Boolean) {
        isPushDisabled = disable
    }
}
