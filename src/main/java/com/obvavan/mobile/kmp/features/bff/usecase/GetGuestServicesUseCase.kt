/*
 * Contract for fetching a property's service menu.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuResponse

/**
 * APIs related to the GuestServices
 */
interface GetGuestServicesUseCase {
    /**
     * The call names the property, residence flag and language.
     */
    suspend fun fetch(propertyCode: String, isResidence: Boolean, languageCode: String): ServiceMenuResponse
}
