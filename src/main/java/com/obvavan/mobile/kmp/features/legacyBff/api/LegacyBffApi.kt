package com.obvavan.mobile.kmp.features.legacyBff.api

import com.obvavan.mobile.kmp.features.legacyBff.model.request.PreArrivalPreferencesRequest
import com.obvavan.mobile.kmp.features.legacyBff.model.response.BrandStayReasonsResponse
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalPreferencesResponse

/** The legacy BFF knows the guest by the tRetail session: [cookie] is that session's cookie. */
interface LegacyBffApi {

    suspend fun getPreArrivalPreferences(cookie: String, reservationId: String): PreArrivalPreferencesResponse

    suspend fun getStreyReason(cookie: String): BrandStayReasonsResponse

    suspend fun updatePreArrivalPreferences(cookie: String, reservationId: String, data: PreArrivalPreferencesRequest): PreArrivalPreferencesResponse
}
