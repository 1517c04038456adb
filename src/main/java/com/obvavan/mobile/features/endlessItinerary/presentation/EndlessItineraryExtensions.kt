/*
 * Fragment shortcuts that launch EndlessItineraryActivity, either at the voyage screen or as the
 * guest calendar itinerary type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.showVoyage(confirmationNumber: String, propertyCode: String) {
    // requireContext throws IllegalStateException if the fragment is not attached, so call these
    // only while it is attached.
    startActivity(
        Intent(
            requireContext(),
            EndlessItineraryActivity::class.java
        ).apply {
            val bundle = Bundle()
            bundle.putString("confirmationNumber", confirmationNumber)
            bundle.putString("propertyCode", propertyCode)
            putExtras(bundle)
            putExtra("show_voyage_screen", true)
        }
    )
}

fun Fragment.openGuestCalendar() {
    startActivity(
        EndlessItineraryActivity.newIntent(
            requireContext(),
            "",
            true,
            ItineraryType.GuestCalendar
        )
    )
}
