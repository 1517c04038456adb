// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: the members the app calls.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

/** One cell of a month grid. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}
