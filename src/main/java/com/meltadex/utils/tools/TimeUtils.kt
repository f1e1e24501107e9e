/*
 * Formats, parses and compares dates with SimpleDateFormat in the device's default locale and time
 * zone. getCurrentDateTime splits the present moment into numeric and text fields of a
 * TimeDateEntity. The string helpers convert between patterns, and monthToName maps month numbers
 * to English names. getDatesDistance renders the gap between two dates as text. Each call creates
 * new formatter instances, so no formatter state is shared between calls.
 */
package com.meltadex.utils.tools

import com.meltadex.utils.base.TimeDateEntity
import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {
    companion object {
        fun getCurrentDateTime(): TimeDateEntity {
            val year = SimpleDateFormat("yyyy").format(Date()).toInt()
            val monthNumber = SimpleDateFormat("MM").format(Date()).toInt()
            val month = SimpleDateFormat("MMM").format(Date())
            val day = SimpleDateFormat("dd").format(Date()).toInt()
            val dayName = SimpleDateFormat("E").format(Date())
            // h is the 1 to 12 clock hour and H the 0 to 23 hour, so at 15:05 time is 3, time24 is
            // 15, minutes is 5 and ampm is "PM".
            val time = SimpleDateFormat("h").format(Date()).toInt()
            val time24 = SimpleDateFormat("H").format(Date()).toInt()
            val minutes = SimpleDateFormat("m").format(Date()).toInt()
            val ampm = SimpleDateFormat("a").format(Date()).toUpperCase()
            return TimeDateEntity(
                year,
                monthNumber,
                month,
                day,
                dayName,
                time,
                time24,
                minutes,
                ampm
            )
        }

        /**
         * Input must match yyyy-MM-dd HH:mm:ss, and null gives "". The default output is, e.g.,
         * 3:05PM Mon, Jan 06.
         */
        fun dateTimeStringToDate(dateTime: String?, format: String? = "h:mma E, MMM dd"): String {
            // A non-null string that does not fit the pattern makes parse throw a ParseException,
            // which is not caught here.
            val date: Date? =
                dateTime?.let {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        it
                    )
                }
            return if (date != null) SimpleDateFormat(format).format(date) else ""
        }

        fun dateToFormat(date: Date, format: String): String {
            return SimpleDateFormat(format).format(date)
        }

        /**
         * Values outside 1 to 12 fall back to their decimal text, so 13 gives "13".
         */
        fun monthToName(month: Int): String {
            return when (month) {
                1 -> "January"
                2 -> "February"
                3 -> "March"
                4 -> "April"
                5 -> "May"
                6 -> "June"
                7 -> "July"
                8 -> "August"
                9 -> "September"
                10 -> "October"
                11 -> "November"
                12 -> "December"
                else -> month.toString()
            }
        }

        fun getDatesDistance(firstDate: Date, secondDate: Date): String {
            //milliseconds
            var remainingDifference = secondDate.time - firstDate.time
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24
            // A month is fixed at 30 days, so a gap of 31 days, 2 hours and 5 minutes gives "1
            // Month, 1 Days 2 Hours 5 Mins".
            val monthInMilli = daysInMilli * 30
            val elapsedMonths = remainingDifference / monthInMilli
            remainingDifference %= monthInMilli

            val elapsedDays = remainingDifference / daysInMilli
            remainingDifference %= daysInMilli

            val elapsedHours = remainingDifference / hoursInMilli
            remainingDifference %= hoursInMilli

            val elapsedMinutes = remainingDifference / minutesInMilli
            remainingDifference %= minutesInMilli

            val elapsedSeconds = remainingDifference / secondsInMilli
            var retVal = ""
            // Zero parts are skipped, so a gap under one minute, or a second date earlier than the
            // first, gives an empty string.
            if (elapsedMonths > 0) {
                retVal += "$elapsedMonths Month, "
            }
            if (elapsedDays > 0) {
                retVal += "$elapsedDays Days "
            }
            if (elapsedHours > 0) {
                retVal += "$elapsedHours Hours "
            }
            if (elapsedMinutes > 0) {
                retVal += "$elapsedMinutes Mins"
            }

            return retVal
        }

        /**
         * Parses with oldFormat and reformats the same instant with newFormat; text that does not
         * fit oldFormat makes parse throw.
         */
        fun changeDateTimeFormat(dateTime: String?, oldFormat: String, newFormat: String): String {
            val date: Date? = SimpleDateFormat(oldFormat).parse(dateTime)

            return SimpleDateFormat(newFormat).format(date)
        }

    }
}
