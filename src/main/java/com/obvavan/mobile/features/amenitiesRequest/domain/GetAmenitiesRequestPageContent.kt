/*
 * Loads the data for the amenities request page on the IO dispatcher. It first fetches the
 * detailed hotel reservation, then the welcome-amenities product for that reservation's property
 * and stay dates. It wraps both in NetworkResult for the caller.
 */
package com.obvavan.mobile.features.amenitiesRequest.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAmenitiesRequestPageContent(
    private val repository: SeamlessArrivalRepo,
    private val getReservationUseCase: GetDetailedReservationFromBFFUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
) {
    private val dispatcher = Dispatchers.IO

    suspend fun fetchPageContent(
        resNo: String,
        propertyCode: String
    ): NetworkResult<AmenitiesRequestUiModel> = withContext(dispatcher) {
        return@withContext try {
            val reservation = getReservationUseCase.getDetailedReservation(
                resNo,
                propertyCode,
                ReservationType.HOTEL
            )
            // Uses the property code of the fetched reservation, not the argument. Arrival and
            // departure are formatted with the "yyyy-MM-dd" pattern before the product lookup.
            val prodResource = repository.getProduct(
                SeamlessArrivalCategoryId.WelcomeAmenities,
                reservation.propertyCode,
                dateTimeFormatter.formatDateTime(
                    "yyyy-MM-dd",
                    reservation.arrivalDate
                ),
                dateTimeFormatter.formatDateTime(
                    "yyyy-MM-dd",
                    reservation.departureDate
                )
            )

            // A product resource that is not Success does not fail the call. It falls back to a
            // default-constructed SAvailableProduct, so a Success result can still carry empty
            // product data.
            NetworkResult.Success(
                AmenitiesRequestUiModel(
                    welcomeAmenities = (prodResource as? Resource.Success)?.data ?: SAvailableProduct(),
                    reservation = reservation
                )
            )
        } catch (exc: Exception) {
            // Any Exception thrown by the reservation lookup, the date formatting or the product
            // lookup becomes an Error result instead of propagating to the caller.
            NetworkResult.Error(exception = exc)
        }
    }
}
