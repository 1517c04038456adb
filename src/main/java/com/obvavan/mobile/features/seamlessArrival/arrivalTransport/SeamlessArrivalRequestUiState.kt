/*
 * Lists the four UI states an arrival transport request can move to.
 */
package com.obvavan.mobile.features.seamlessArrival.arrivalTransport

enum class SeamlessArrivalRequestUiState {
    OpenRequestForm,
    OpenChat,
    OpenPhoneDialer,
    OpenTransportForm
}
