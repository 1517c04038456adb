/*
 * Turns optional booking search filters into a query-parameter map. Each filter is added only when
 * it is set, and showRoomCategories is always sent as true. A new HashMap is built on each call to
 * toMap.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingQueryMap(
    val sortBy: String? = null,
    val currencyCode: String? = null,
    val accessibleRoomsOnly: Boolean? = null,
    val roomBedTypeOwsCodes: String? = null,
    val roomSelections: String? = null,
    val roomOfferCode: String? = null
) {

    fun toMap(): Map<String, Any> {
        val params = HashMap<String, Any>()

        val resolvedSortBy = sortBy
        // Null and empty strings are both dropped here, so sortBy = "" sends no key.
        if (!resolvedSortBy.isNullOrEmpty()) {
            params["sortBy"] = resolvedSortBy
        }

        val normalizedCurrencyCode = currencyCode
        if (!normalizedCurrencyCode.isNullOrEmpty()) {
            params["currencyCode"] = normalizedCurrencyCode
        }

        val accessibleOnly = accessibleRoomsOnly
        if (accessibleOnly != null) {
            params["accessibleRoomsOnly"] = accessibleOnly
        }

        val bedTypeCodes = roomBedTypeOwsCodes
        // Only null is dropped for this field, so an empty string is still sent.
        if (bedTypeCodes != null) {
            params["roomBedTypeOwsCodes"] = bedTypeCodes
        }

        val selectedRooms = roomSelections
        if (!selectedRooms.isNullOrEmpty()) {
            params["roomSelections"] = selectedRooms
        }

        val offerCode = roomOfferCode
        if (!offerCode.isNullOrEmpty()) {
            params["roomOfferCode"] = offerCode
        }

        // This value is set after the filters and does not come from any field, so every map
        // contains it.
        params["showRoomCategories"] = true

        return params
    }
}
