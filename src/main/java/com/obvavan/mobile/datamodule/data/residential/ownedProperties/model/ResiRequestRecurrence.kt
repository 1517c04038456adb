/*
 * Turns a recurrence type string into one of seven constants, falling back to Unknown.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

enum class ResiRequestRecurrence {
    Daily,
    Weekly,
    MonthlySpecificDay,
    MonthlyDayOfWeek,
    YearlySpecificDay,
    YearlyDayOfWeek,
    Unknown;

    companion object {
        /**
         * Matching is exact and case-sensitive: "Monthly - Day of Week" gives MonthlyDayOfWeek,
         * while null, any unlisted text or "daily" gives Unknown.
         */
        fun getSimpleType(type: String?): ResiRequestRecurrence {
            return when (type) {
                "Daily" -> Daily
                "Weekly" -> Weekly
                "Monthly - Specific Day" -> MonthlySpecificDay
                "Monthly - Day of Week" -> MonthlyDayOfWeek
                "Yearly - Specific Day" -> YearlySpecificDay
                "Yearly - Day of Week" -> YearlyDayOfWeek
                else -> Unknown
            }
        }
    }
}
