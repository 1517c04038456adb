// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: the members the app calls.
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds the view of one day cell or month header. */
open class ViewContainer(val view: View)
