package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

/**
 * Passed as the content-type function, so every trip maps to null.
 */
object FindYourTripsItemKey : (Any?) -> Any? {

    // Trips share no content type
    override fun invoke(item: Any?): Any? {
        return null
    }
}
