// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: the members the app calls.
package com.kizitonwose.calendarview.model

/** Which month a day cell belongs to: the shown month, or the weeks that pad it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
