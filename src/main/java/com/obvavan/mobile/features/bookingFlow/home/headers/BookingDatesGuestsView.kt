/*
 * Header view that shows the stay's dates and guests and sends taps on either to a navigation
 * listener. setHeader passes the model to the data-binding layout and attaches a
 * HeaderNavigationClickListener to each area, with index 0 for dates and 1 for guests.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

import com.obvavan.mobile.features.bookingFlow.home.HeaderStateChange
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavan.mobile.ViewBookingDatesGuestsBinding

class BookingDatesGuestsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The layout is inflated without a parent, so its root's own layout params are not applied.
     * The init block supplies them.
     */
    private val binding: ViewBookingDatesGuestsBinding =
        ViewBookingDatesGuestsBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the stay's dates and guests; tapping either opens its selection screen. */
    fun setHeader(header: UiBookingHomeHeader, callback: HeaderStateChange) {
        binding.setHeader(header)
        binding.datesLayout.setOnClickListener(HeaderNavigationClickListener(callback, defaultIndex))
        binding.guestsLayout.setOnClickListener(HeaderNavigationClickListener(callback, defaultIndex + 1))
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
