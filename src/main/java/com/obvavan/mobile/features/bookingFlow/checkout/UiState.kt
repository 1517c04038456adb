/*
 * States of the checkout screen: loading, loaded, two error kinds with an optional message, and a
 * successful booking carrying its result.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust

sealed class UiState {
    object DataLoaded : UiState()
    object Loading : UiState()
    class Error(val message: String?) : UiState()
    class DialogError(val message: String?) : UiState()
    data class BookingSuccess(val bookingByCust: BookingByCust?) : UiState()
}
