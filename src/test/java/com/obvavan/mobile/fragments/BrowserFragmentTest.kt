package com.obvavan.mobile.fragments

import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BrowserFragmentTest : AppTest() {
    @Test
    fun `a room's amenities page opens in the in-app browser`() {
        loadProperties()
        val activity = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(activity, "All accommodations")
        tap(activity, "Deluxe Room")
        tap(activity, "View amenities")
        val browser = front(activity) as BrowserFragment
        assertTrue(shadowOf(browser.webView).lastLoadedUrl, shadowOf(browser.webView).lastLoadedUrl.contains("/content/brand/kyoto/rooms/deluxe-room.html"))
    }
}
