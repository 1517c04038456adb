/*
 * Keeps the editable booking request JSON as one string in a state flow, seeded with a sample
 * single-room request and exposed read-only; each edit replaces the whole string.
 */
package com.obvavan.mobile.fragments.global.bookingFlowPush

import com.obvavan.core.presentation.base.BaseBindingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BookingFlowPushMockBookingViewModel : BaseBindingViewModel() {
    /**
     * trimIndent drops the blank first and last lines and the shared leading indentation, so the
     * sample starts with the opening brace.
     */
    val bookingJsonState =
        MutableStateFlow(
            """
        {
           "propertyCode":"BOS518",
           "checkInDate":"2025-01-01",
           "checkOutDate":"2025-01-02",
           "discountCode":null,
           "sortBy":"LOW_TO_HIGH",
           "currencyCode":null,
           "allInPrice":null,
           "accessibleRoomsOnly":null,
           "roomOfferCode":null,
           "rooms":[
              {
                 "noOfAdults":1,
                 "noOfChildren":0,
                 "roomOwsCode":"H1K",
                 "roomName":"Courtyard View Room",
                 "offer":{
                    "title":"Room Rate",
                    "owsCode":"RACBAR",
                    "priceId":"1",
                    "resultId":"0.1.1"
                 }
              }
           ]
        }
        """.trimIndent(),
        )
    val bookingJson: StateFlow<String> = bookingJsonState.asStateFlow()

    fun onSearchTextChange(text: String) {
        // Stored as given with no parsing, so empty or malformed JSON is kept too; setting a value
        // equal to the current one emits nothing.
        bookingJsonState.value = text
    }
}
