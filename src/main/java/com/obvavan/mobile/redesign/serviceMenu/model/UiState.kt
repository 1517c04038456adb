package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * State of a service menu screen: loading, the loaded data, or a failure with its message.
 */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()

    data class Success<T>(val data: T) : UiState<T>()

    data class Error(val message: String?) : UiState<Nothing>()
}
