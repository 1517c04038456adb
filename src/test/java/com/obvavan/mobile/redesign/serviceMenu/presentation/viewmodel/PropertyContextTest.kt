package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertyContextTest {

    private fun context(shortCode: String, residenceCode: String?, isResidence: Boolean) =
        PropertyContext("PROP", shortCode, residenceCode, "en", null, isResidence)

    @Test
    fun `hotel flow uses the short code and requires it`() {
        val hotel = context("ABC", "RES", isResidence = false)
        assertEquals(ServiceMenuFlowType.HOTEL, hotel.resolveFlowType())
        assertEquals("ABC", hotel.resolvePropertyCode())
        assertThrows { context(" ", "RES", isResidence = false).resolvePropertyCode() }
    }

    @Test
    fun `residence flow prefers the residence code and falls back to the short code`() {
        assertEquals(ServiceMenuFlowType.RESIDENCE, context("ABC", "RES", isResidence = true).resolveFlowType())
        assertEquals("RES", context("ABC", "RES", isResidence = true).resolvePropertyCode())
        assertEquals("ABC", context("ABC", "  ", isResidence = true).resolvePropertyCode())
        assertEquals("ABC", context("ABC", null, isResidence = true).resolvePropertyCode())
        assertThrows { context("", null, isResidence = true).resolvePropertyCode() }
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: IllegalStateException) {
            return
        }
        throw AssertionError("expected IllegalStateException")
    }
}
