package com.obvavan.mobile.features.hotel

import android.os.Bundle
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelContact
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage
import com.obvavan.mobile.features.hotel.presentation.AboutHotelFragment
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.VisitDeveloperSiteReminderFragment
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class HotelActivityTest : AppTest() {
    @Test
    fun `a hotel page shows the property and its info sections from the backend`() {
        loadProperties()
        val activity = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        val adapter = (front(activity) as AboutHotelFragment).hotelAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        assertEquals("Obvavan Kyoto", items.filterIsInstance<UiAboutHotelContact>().single().name)
        assertEquals(listOf("Rooms and Suites", "Offers"), items.filterIsInstance<UiAboutHotelInfoPage>().map { it.title })
    }

    @Test
    fun `a hotel page opened with no property type, as the trip screen opens it, shows the hotel`() {
        loadProperties()
        val activity = open(HotelActivity::class.java, HotelActivity.createIntent(app, "KYO", null, "trip"))
        val adapter = (front(activity) as AboutHotelFragment).hotelAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        assertEquals("Obvavan Kyoto", items.filterIsInstance<UiAboutHotelContact>().single().name)
    }

    @Test
    fun `continue on the developer site reminder opens the developer's site`() {
        loadProperties()
        val activity = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        val reminder = VisitDeveloperSiteReminderFragment().apply { arguments = Bundle().apply { putString("url", "https://developer.example/") } }
        reminder.show(activity.supportFragmentManager, "VisitDeveloperSiteReminderFragment")
        run()
        reminder.binding.continueButton.performClick()
        assertEquals("https://developer.example/", started()?.data?.toString())
    }
}
