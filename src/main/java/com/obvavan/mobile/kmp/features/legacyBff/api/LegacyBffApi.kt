package com.obvavan.mobile.kmp.features.legacyBff.api

import com.obvavan.mobile.kmp.features.legacyBff.model.request.PreArrivalPreferencesRequest
import com.obvavan.mobile.kmp.features.legacyBff.model.response.BrandStayReasonsResponse
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalPreferencesResponse

interface LegacyBffApi {

    suspend fun getPreArrivalPreferences(propertyId: String, reservationId: String): PreArrivalPreferencesResponse

    suspend fun getStreyReason(propertyId: String): BrandStayReasonsResponse

    suspend fun updatePreArrivalPreferences(propertyId: String, reservationId: String, data: PreArrivalPreferencesRequest): PreArrivalPreferencesResponse
}
