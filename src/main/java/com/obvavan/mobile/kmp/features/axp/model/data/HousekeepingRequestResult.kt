/*
 * Models a housekeeping submission outcome as full success, partial failure or complete failure.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

sealed class HousekeepingRequestResult {
    data class Success(val totalRequests: Int) : HousekeepingRequestResult()
    /**
     * Star projection leaves the failed entries' element type unspecified.
     */
    data class PartialFailure(val successfulCount: Int, val failedRequests: List<*>) : HousekeepingRequestResult()
    data class CompleteFailure(val failedRequests: List<*>) : HousekeepingRequestResult()
}
