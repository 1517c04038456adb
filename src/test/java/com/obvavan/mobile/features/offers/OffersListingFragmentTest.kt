package com.obvavan.mobile.features.offers

import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsFragment
import com.obvavan.mobile.features.offers.presentation.OffersListingFragment
import com.obvavan.mobile.features.offers.presentation.model.UiOfferItem
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class OffersListingFragmentTest : AppTest() {
    @Test
    fun `the hotel's offers list its offers, and an offer opens its details`() {
        loadProperties()
        val activity = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(activity, "View all")
        val adapter = (front(activity) as OffersListingFragment).adapter
        assertEquals(listOf("Fourth Night Free"), (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? UiOfferItem)?.title })
        tap(activity, "Details")
        front(activity) as OfferDetailsFragment
        assertNotNull(find(activity, "4 Nights"))
    }
}
