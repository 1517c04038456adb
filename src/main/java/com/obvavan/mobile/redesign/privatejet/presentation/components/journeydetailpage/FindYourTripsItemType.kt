/*
 * Turns a per-trip content-type function into the index-based form that LazyColumn's items call
 * takes, by looking up the trip at that index.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import com.obvavan.mobile.kmp.features.bff.model.TripSectionEntry

class FindYourTripsItemType(
    private val items: List<TripSectionEntry>,
    private val contentType: (TripSectionEntry) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        val index = index as Number
        return contentType(items[index.toInt()])
    }
}
