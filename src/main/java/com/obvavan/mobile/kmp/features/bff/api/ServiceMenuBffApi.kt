package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuResponse

/**
 * The service menu (guest services and amenities) of one property.
 */
interface ServiceMenuBffApi {
    suspend fun getGuestServices(propertyCode: String, isResidence: Boolean, languageCode: String): ServiceMenuResponse
}
