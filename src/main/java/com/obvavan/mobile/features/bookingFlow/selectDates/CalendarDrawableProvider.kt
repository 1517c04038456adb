package com.obvavan.mobile.features.bookingFlow.selectDates

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.obvavan.mobileapp.R

/**
 * Lazy-drawable providers for [SelectBookingDatesFragment]. Each provider closes over the fragment
 * so it can read [SelectBookingDatesFragment.isLtr]; [kind] selects which drawable is produced.
 */
internal class CalendarDrawableProvider(
    private val fragment: SelectBookingDatesFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Call only while the fragment is attached, because requireContext throws otherwise. Any kind
     * other than 0, 1 or 2 yields the restricted-date drawable.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {    // selection start; start and end swap when isLtr is false
            val res = if (fragment.isLtr) R.drawable.bg_calendar_selection_start
            else R.drawable.bg_calendar_selection_end
            // The cast throws if this resource is not a GradientDrawable, so callers can rely on
            // the concrete type.
            ContextCompat.getDrawable(fragment.requireContext(), res) as GradientDrawable
        }

        1 -> {    // selection end; start and end swap when isLtr is false
            val res = if (fragment.isLtr) R.drawable.bg_calendar_selection_end
            else R.drawable.bg_calendar_selection_start
            ContextCompat.getDrawable(fragment.requireContext(), res) as GradientDrawable
        }

        2 -> {    // full white circle
            // Casting to the non-null Drawable throws if getDrawable returns null.
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_white_circle_full) as Drawable
        }

        else -> { // restricted date
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_calendar_restricted_date) as Drawable
        }
    }
}
