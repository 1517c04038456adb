/*
 * Reserves a restaurant through the BFF API and converts failed HTTP responses. A 4xx response
 * whose error body carries details becomes a RestaurantReserveSCAException holding those details
 * and the status code. Every other failure rethrows the original ResponseException.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.api.DefaultBffApi
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveSCAError
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveSCAException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveResponse

class DefaultReserveRestaurantUseCase(
    private val bffApi: BffApi
) : ReserveRestaurantUseCase {

    override suspend fun reserveRestaurant(restaurantReserveReqDTO: RestaurantReserveContinueRequest): RestaurantReserveResponse {
        return try {
            (bffApi as DefaultBffApi).reserveRestaurant(restaurantReserveReqDTO)
        } catch (ex: ResponseException) {
            val status = ex.response.status.value
            // For example, status 403 enters the SCA branch, while 500 skips it and falls through
            // to rethrowing ex.
            val isClientError = status in 400..499
            if (isClientError) {
                // A 4xx response may carry SCA details that must be surfaced to the caller
                try {
                    val errorBody = ex.response.body<RestaurantReserveSCAError>()
                    val details = errorBody.errors.firstOrNull()?.details
                    if (details != null) {
                        throw RestaurantReserveSCAException(details, status)
                    }
                } catch (e: RestaurantReserveSCAException) {
                    // Passes the SCA exception past the catch-all below, which would otherwise
                    // swallow it.
                    throw e
                } catch (_: Exception) {
                }
            }
            // Reached when the body can't be parsed, has no errors, or its first error has no
            // details.
            throw ex
        }
    }
}
