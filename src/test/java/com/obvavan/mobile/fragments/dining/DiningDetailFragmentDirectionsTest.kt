package com.obvavan.mobile.fragments.dining

import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiningDetailFragmentDirectionsTest {

    @Test
    fun `reserve table action carries its arguments, including the edit flag`() {
        val edit = DiningDetailFragmentDirections.ActionDiningDetailToReserveTable("PROP", "R1", isEdit = true)
        assertEquals(R.id.action_diningDetail_to_reserveTable, edit.actionId)
        assertEquals("PROP", edit.arguments.getString("propertyCode"))
        assertEquals("R1", edit.arguments.getString("restaurantId"))
        assertTrue(edit.arguments.getBoolean("isEdit"))
        assertFalse(DiningDetailFragmentDirections.ActionDiningDetailToReserveTable("PROP", "R1").arguments.getBoolean("isEdit", true))
    }
}
