// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: the members the app calls.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

/** One month of the calendar: its weeks of day cells, padded with the days of the months beside it. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
