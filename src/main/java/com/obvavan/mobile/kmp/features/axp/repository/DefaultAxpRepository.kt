/*
 * Sends a list of housekeeping requests as one basket under the stored AXP user id, then
 * classifies the server's reply. The number of failed request ids in the response is compared with
 * the number of requests sent, which picks Success, PartialFailure or CompleteFailure. axpApi and
 * tokenStorage are public so that use cases can reach the concrete API and the user id.
 */
package com.obvavan.mobile.kmp.features.axp.repository

import com.obvavan.mobile.kmp.features.axp.api.AxpApi
import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequest
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequestResult
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage

class DefaultAxpRepository internal constructor(
    val axpApi: AxpApi,
    mapper: ServiceRequestMapper,
    val tokenStorage: AuthTokenStorage
): AxpRepository {

    /**
     * Sends housekeeping requests and returns detailed result
     */
    suspend fun sendHousekeepingRequestsWithResult(requests: List<HousekeepingRequest>): HousekeepingRequestResult {
        // The cast throws ClassCastException unless tokenStorage is a DefaultAuthTokenStorage, and
        // the same holds for axpApi and DefaultAxpApi below.
        val userId = (tokenStorage as DefaultAuthTokenStorage).axpUserId
        val basket = ServiceRequestMapper.createHousekeepingBasket(userId, requests)
        val response = (axpApi as DefaultAxpApi).sendHousekeepingBasketWithResult(basket)
        return with(response) {
            val totalRequests = requests.size
            // A null failure list from the server counts as no failures.
            val failedRequestIds = failedRequests ?: emptyList()
            // Example: 3 requests with 1 failed id give PartialFailure(successfulCount = 2), 3
            // failed ids give CompleteFailure, and an empty request list with no failures gives
            // Success(0).
            when {
                failedRequestIds.isEmpty() -> HousekeepingRequestResult.Success(totalRequests)
                failedRequestIds.size == totalRequests -> HousekeepingRequestResult.CompleteFailure(failedRequestIds)
                else -> HousekeepingRequestResult.PartialFailure(
                    successfulCount = totalRequests - failedRequestIds.size,
                    failedRequests = failedRequestIds
                )
            }
        }
    }
}
