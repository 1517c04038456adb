package com.obvavan.mobile.features.searchhome

import android.widget.EditText
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusFragment
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class SearchHomeFragmentTest : AppTest() {
    private fun searchHome() = openMain(NavHomeDirections.searchHomeAction(PropertySearchType.Hotel))

    @Test
    fun `the hotels' search home opens the property search`() {
        tap(searchHome(), "Find a hotel")
        assertEquals(PropertySearchActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun `the search home's hotel status lists the properties' care status`() {
        tap(searchHome(), "Check hotel status")
        val status = open(FullScreenActivity::class.java, started()!!)
        front(status) as FindHotelStatusFragment
        assertNotNull(find(status, "Obvavan Kyoto"))
        assertNotNull(find(status, "Open to residents only"))
    }

    @Test
    fun `the hotel status rows name the hotels that a query finds after one that found none`() {
        tap(searchHome(), "Check hotel status")
        val status = open(FullScreenActivity::class.java, started()!!)
        val field = status.findViewById<EditText>(R.id.itemHotelStatusSearchInputText)!!
        field.setText("zz")
        run()
        field.setText("Mau")
        assertNotNull(await { find(status, "Obvavan Maui") })
    }

    @Test
    fun `the property search lists a tapped region's hotels, and a hotel opens its page`() {
        tap(searchHome(), "Find a hotel")
        val search = open(PropertySearchActivity::class.java, started()!!)
        tap(search, "Asia")
        assertEquals(null, find(search, "Obvavan Paris"))
        tap(search, "Obvavan Kyoto")
        assertEquals("KYO", started()?.getStringExtra("propertyCode"))
    }
}
