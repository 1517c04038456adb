/*
 * Looks up the month header TextView once per container, and construction throws if the layout
 * lacks headerTextView.
 */
package com.obvavan.mobile.features.bookingFlow.selectDates

import android.view.View
import android.widget.TextView
import com.obvavan.mobileapp.R
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val headerTextView: TextView = view.findViewById(R.id.headerTextView)!!
}
