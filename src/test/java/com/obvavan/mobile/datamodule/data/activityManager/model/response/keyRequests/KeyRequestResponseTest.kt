package com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyRequestResponseTest {

    private fun parse(json: String) = Gson().fromJson(json, KeyRequestResponse::class.java)

    @Test
    fun `server fields map to the status rules`() {
        val request = parse("""{"Status":"On Hold","Show_on_Itinerary__c":true,"IsDeleted":false,"Number_of_Guests__c":2}""")
        assertEquals(2, request.numberOfGuests)
        assertTrue(request.isPending())
        assertFalse(request.isConfirmed())
        assertFalse(request.isHidden())
    }

    @Test
    fun `status matching is exact, and a missing status matches nothing`() {
        assertTrue(parse("""{"Status":"Reconfirmed"}""").isConfirmed())
        assertTrue(parse("""{"Status":"Cancelled"}""").isCancelled())
        assertFalse(parse("""{"Status":"pending"}""").isPending())
        val none = parse("{}")
        assertFalse(none.isPending() || none.isConfirmed() || none.isCancelled())
    }

    @Test
    fun `hidden when not on the itinerary, deleted, or a note`() {
        assertTrue(parse("""{"Status":"Open","IsDeleted":false}""").isHidden())
        assertTrue(parse("""{"Status":"Open","Show_on_Itinerary__c":true,"IsDeleted":true}""").isHidden())
        assertTrue(parse("""{"Status":"Note","Show_on_Itinerary__c":true,"IsDeleted":false}""").isHidden())
    }
}
