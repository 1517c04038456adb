package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtractStatusMessageFromExceptionTest {

    private val generic = "An unexpected error occurred. Please try again."

    @Test
    fun `the first non-empty of reason, statusMessage and message wins`() {
        assertEquals("Locked", extractStatusMessage("400 {\"reason\":\"Locked\",\"message\":\"m\"}"))
        assertEquals("Busy", extractStatusMessage("HTTP 409 {\"reason\":\"\",\"statusMessage\":\"Busy\",\"message\":\"m\"}"))
        assertEquals("Try later", extractStatusMessage("{\"message\":\"Try later\"} trailing"))
    }

    @Test
    fun `missing, malformed or empty bodies give the generic text`() {
        assertEquals(generic, extractStatusMessage(null))
        assertEquals(generic, extractStatusMessage("500 Internal Server Error"))
        assertEquals(generic, extractStatusMessage("} reversed {"))
        assertEquals(generic, extractStatusMessage("400 {not json}"))
        assertEquals(generic, extractStatusMessage("400 {\"code\":12}"))
    }
}
