/*
 * Sends housekeeping requests after first awaiting a session sync on the MAPI repository. One
 * method sends the basket and returns no outcome, while the other delegates to
 * DefaultAxpRepository to get a HousekeepingRequestResult. Both build the basket with the same
 * user id and mapper, and both need the concrete repository, token storage and API types.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequest
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequestResult
import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.DefaultAxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage

internal class DefaultHousekeepingRequestUseCase(
    private val axpRepository: AxpRepository,
    private val mapiRepository: MapiRepository
) : HousekeepingRequestUseCase {

    /**
     * Sends housekeeping requests (basic fire-and-forget)
     */
    suspend fun sendRequests(requests: List<HousekeepingRequest>) {
        (mapiRepository as DefaultMapiRepository).syncSession()
        // The user id is read only after syncSession returns, because that call is awaited first,
        // and it becomes the profile id on every basket item.
        val userId = ((axpRepository as DefaultAxpRepository).tokenStorage as DefaultAuthTokenStorage).axpUserId
        val axpApi = (axpRepository as DefaultAxpRepository).axpApi
        val basket = ServiceRequestMapper.createHousekeepingBasket(userId, requests)
        (axpApi as DefaultAxpApi).sendHousekeepingBasket(basket)
    }

    /**
     * Sends housekeeping requests and returns detailed result
     */
    suspend fun sendRequestsWithResult(requests: ArrayList<HousekeepingRequest>): HousekeepingRequestResult {
        (mapiRepository as DefaultMapiRepository).syncSession()
        // The repository method repeats the same user-id lookup, basket build and send, then turns
        // the failed ids into a result.
        return (axpRepository as DefaultAxpRepository).sendHousekeepingRequestsWithResult(requests)
    }
}
