/*
 * Implements GetGuestServicesUseCase in a class visible only inside its module. It passes the
 * property code, residence flag and language code straight to ServiceMenuBffApi.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ServiceMenuBffApi
import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuResponse

/**
 * Fetches the service menu through serviceMenuBffApi.
 */
internal class DefaultGetGuestServicesUseCase(
    private val serviceMenuBffApi: ServiceMenuBffApi,
) : GetGuestServicesUseCase {
    /**
     * Returns the API's ServiceMenuResponse unmapped; isResidence is forwarded, not interpreted
     * here.
     */
    override suspend fun fetch(propertyCode: String, isResidence: Boolean, languageCode: String): ServiceMenuResponse =
        serviceMenuBffApi.getGuestServices(propertyCode, isResidence, languageCode)
}
