// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: the members the app calls.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

/** Creates the container of a month header's view and binds a month to it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
