package com.obvavan.mobile.features.accommodations

import com.obvavan.mobile.features.accommodationDetails.presentation.AccommodationDetailsFragment
import com.obvavan.mobile.features.accommodations.presentation.AccommodationsFragment
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodations
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AccommodationsFragmentTest : AppTest() {
    @Test
    fun `the hotel's rooms list by category, and a room opens its details`() {
        loadProperties()
        val activity = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(activity, "All accommodations")
        val adapter = (front(activity) as AccommodationsFragment).adapter
        assertEquals(listOf("Deluxe Room", "Premier Room"), (adapter.getItem(0) as UiAccommodations).accommodations.map { it.title })
        tap(activity, "Deluxe Room")
        front(activity) as AccommodationDetailsFragment
    }
}
