package com.obvavan.mobile.features.leadWithCare

import android.content.Intent
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareActivity
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import org.junit.Assert.assertNotNull
import org.junit.Test

class BrandCareFragmentTest : AppTest() {
    @Test
    fun `the brand's care programme shows its content from the backend`() {
        loadProperties()
        val activity = open(FullScreenActivity::class.java, Intent(app, FullScreenActivity::class.java).putExtra("navigationId", R.navigation.nav_brand_care))
        assertNotNull(seek(activity, "Our commitment"))
    }

    @Test
    fun `a hotel's care page shows its service status and opens its FAQs`() {
        loadProperties()
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(hotel, "Learn more")
        val care = open(PropertyCareActivity::class.java, started()!!)
        assertNotNull(find(care, "Open"))
        tap(care, "Your stay")
        assertNotNull(find(care, "Is the spa open?"))
    }
}
