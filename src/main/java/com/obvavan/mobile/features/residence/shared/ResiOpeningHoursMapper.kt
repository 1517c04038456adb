/*
 * Turns facility opening-hour entries into widget groups. Each input entry becomes one
 * OperatingHourItems, whose rows pair a weekday name with that entry's single time range. All time
 * and day text comes from the injected formatter.
 */
package com.obvavan.mobile.features.residence.shared

import com.obvavan.core.extensions.formatShortTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiOpenHours
import com.obvavan.mobile.widget.OperatingHourItems
import com.obvavan.mobile.widget.OperatingHours

import org.joda.time.DateTime

class ResiOpeningHoursMapper(
    private val formatter: DateTimeFormatter,
) {

    /**
     * The output keeps the input order with one group per entry, and an empty input gives an empty
     * ArrayList.
     */
    fun toOperatingHourItems(items: List<ResiOpenHours>): ArrayList<OperatingHourItems> {

        // buildList produces a read-only list, so the final let copies it into an ArrayList to
        // match the return type.
        return buildList {

            for (item in items) {

                val operatingHoursList = ArrayList<OperatingHours>()
                val startTime = formatter.formatShortTime(item.openingHour)
                val endTime = formatter.formatShortTime(item.closingHour)

                // Every day of an entry reuses the same start and end text. An entry with no days
                // still adds a group, but that group is empty.
                item.daysOfWeek.forEach {
                    // full weekday name of this week's matching day
                    val day = formatter.formatDateTime("EEEE", DateTime().withDayOfWeek(it))
                    operatingHoursList.add(OperatingHours(day, "$startTime - $endTime"))
                }

                add(OperatingHourItems(operatingHoursList))
            }

        }
            .let { ArrayList<OperatingHourItems>(it) }
    }
}
