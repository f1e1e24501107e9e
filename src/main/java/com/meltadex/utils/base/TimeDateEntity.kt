package com.meltadex.utils.base

/**
 * The current date and time split into fields, as TimeUtils.getCurrentDateTime builds it: time is
 * the 1 to 12 hour, time24 the 0 to 23 hour and ampm "AM" or "PM".
 */
data class TimeDateEntity(
    val year: Int,
    val monthNumber: Int,
    val month: String,
    val day: Int,
    val dayName: String,
    val time: Int,
    val time24: Int,
    val minutes: Int,
    val ampm: String
)
