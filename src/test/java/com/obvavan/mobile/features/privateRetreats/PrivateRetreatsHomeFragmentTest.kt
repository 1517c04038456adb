package com.obvavan.mobile.features.privateRetreats

import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationFragment
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class PrivateRetreatsHomeFragmentTest : AppTest() {
    @Test
    fun `the private retreats home shows its experiences and searches the retreats`() {
        val activity = openMain(NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment())
        assertNotNull(find(activity, "Private chef"))
        tap(activity, "Search private retreats")
        val search = started()!!
        assertEquals(PropertySearchActivity::class.java.name, search.component?.className)
        assertEquals(PropertySearchType.PrivateRetreats, search.getSerializableExtra("propertyType"))
    }

    @Test
    fun `explore all lists every retreat to choose from`() {
        val activity = openMain(NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment())
        tap(activity, "Explore all properties")
        front(activity) as PRChooseVacationFragment
        assertNotNull(find(activity, "Obvavan Maui"))
    }
}
