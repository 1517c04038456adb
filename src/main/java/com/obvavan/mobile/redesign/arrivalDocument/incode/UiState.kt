/*
 * Three screen states: Loading, Error, or Success carrying the verification URL.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

sealed class UiState {

    data class Success(val model: UiIncodeVerificationModel) : UiState()

    data object Loading: UiState()

    data object Error: UiState()
}
