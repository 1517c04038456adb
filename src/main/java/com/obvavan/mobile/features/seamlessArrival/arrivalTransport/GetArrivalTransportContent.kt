package com.obvavan.mobile.features.seamlessArrival.arrivalTransport

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Loads what the arrival/departure transport flow opens with: the reservation, its property and
 * the transport product offered for the stay dates, and decides where the flow goes. A product
 * with several transport categories opens the transport-type choice, a product with one category
 * opens its request form; when there is nothing to book (no product, or the guest has checked
 * out), the guest is sent to chat when the property offers it, else to the phone.
 */
class GetArrivalTransportContent(
    private val repository: SeamlessArrivalRepo,
    private val getReservationUseCase: GetDetailedReservationFromBFFUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    private val propertyRepository: PropertyRepository,
    private val getReservationStateUseCase: GetReservationStateUseCase,
    private val prefManager: EncryptedSharedPrefManager,
) {
    suspend fun load(
        resNo: String,
        propertyCode: String,
        transportType: SeamlessArrivalCategoryId,
    ): SeamlessArrivalUiModel = withContext(Dispatchers.IO) {
        val reservation = getReservationUseCase.getDetailedReservation(resNo, propertyCode, ReservationType.HOTEL)
        val property = propertyRepository.getDomainProperty(reservation.propertyCode).await()
        val product = (repository.getProduct(
            transportType,
            reservation.propertyCode,
            dateTimeFormatter.formatDateTime("yyyy-MM-dd", reservation.arrivalDate),
            dateTimeFormatter.formatDateTime("yyyy-MM-dd", reservation.departureDate),
        ) as? Resource.Success)?.data ?: SAvailableProduct()
        val bookable = product.enabled && product.categories.isNotEmpty() &&
            getReservationStateUseCase.execute(reservation) != ReservationState.CHECKED_OUT
        val state = when {
            bookable && product.categories.size > 1 -> SeamlessArrivalRequestUiState.OpenTransportForm
            bookable -> SeamlessArrivalRequestUiState.OpenRequestForm
            property.isChatAvailable -> SeamlessArrivalRequestUiState.OpenChat
            else -> SeamlessArrivalRequestUiState.OpenPhoneDialer
        }
        SeamlessArrivalUiModel(product, reservation, property, state, transportType)
    }
}
