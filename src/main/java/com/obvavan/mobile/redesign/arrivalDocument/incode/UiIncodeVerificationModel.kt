package com.obvavan.mobile.redesign.arrivalDocument.incode

/**
 * Holds the URL returned when the verification session starts.
 */
internal class UiIncodeVerificationModel(val url: String)
