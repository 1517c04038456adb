/*
 * The find-reservation screen is either showing editable form content or a submit success.
 */
package com.obvavan.mobile.redesign.registration.findReservation

internal sealed class UiState {
    data class ContentState(val data: FindReservationUiModel) : UiState()
    data class SubmitSuccessState(val data: FindReservationSuccessUiModel) : UiState()
}
