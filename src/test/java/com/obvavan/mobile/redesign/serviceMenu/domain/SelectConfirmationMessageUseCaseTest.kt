package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase.ConfirmationMessageData
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectConfirmationMessageUseCaseTest {

    private val useCase = SelectConfirmationMessageUseCase()
    private val date = Instant.parse("2024-03-05T14:30:00Z")
    private val utc = TimeZone.UTC

    private val nowCopy = ConfirmationMessageData("fstMakeRequest" to "housekeepingRequestNowConfirmation", emptyMap())
    private fun datedCopy(text: String) =
        ConfirmationMessageData("fstMakeRequest" to "housekeepingRequestConfirmation", mapOf("{date_time}" to text))

    private fun forType(type: ServiceConfirmationType, isNow: Boolean, selectedDate: Instant? = date, message: String? = null, label: String? = null) =
        useCase.buildConfirmationMessageForType(type, isNow, selectedDate, utc, Locale.US, message, label)

    @Test
    fun `standard copy is the now copy or the dated copy`() {
        assertEquals(nowCopy, useCase.buildConfirmationMessage(true, date, utc, Locale.US))
        assertEquals(datedCopy("Tue, Mar 5, 2:30 PM"), useCase.buildConfirmationMessage(false, date, utc, Locale.US))
        assertEquals(datedCopy(""), useCase.buildConfirmationMessage(false, null, utc, Locale.US))
    }

    @Test
    fun `resi service copy names the request type and date`() {
        assertEquals(
            ConfirmationMessageData(
                "resiRequestNew" to "serviceRequestSuccess",
                mapOf("{request_type}" to "Valet", "{date_time}" to "Tue, Mar 5, 2:30 PM")
            ),
            forType(ServiceConfirmationType.SERVICE_RESI, isNow = true, label = "Valet")
        )
        assertEquals(
            mapOf("{request_type}" to "", "{date_time}" to ""),
            forType(ServiceConfirmationType.SERVICE_RESI, isNow = false, selectedDate = null).replacements
        )
    }

    @Test
    fun `chicory service uses the property's message when one is set`() {
        assertEquals(
            ConfirmationMessageData("" to "", emptyMap(), directMessage = "See you soon"),
            forType(ServiceConfirmationType.SERVICE_CHICORY, isNow = true, message = "See you soon")
        )
        assertEquals(nowCopy, forType(ServiceConfirmationType.AMENITY_CHICORY_SCHEDULED, isNow = true, message = "  "))
        assertEquals(datedCopy("Tue, Mar 5, 2:30 PM"), forType(ServiceConfirmationType.SERVICE_CHICORY, isNow = false))
    }

    @Test
    fun `amenity types fix the copy whatever isNow says`() {
        assertEquals(nowCopy, forType(ServiceConfirmationType.AMENITY_RESI, isNow = false))
        assertEquals(nowCopy, forType(ServiceConfirmationType.AMENITY_CHICORY_NOW, isNow = false))
        assertEquals(datedCopy("Tue, Mar 5, 2:30 PM"), forType(ServiceConfirmationType.AMENITY_CHICORY_LATER, isNow = true))
    }
}
