package com.obvavan.mobile.redesign.model

/**
 * A screen's content while it loads: loading, the loaded data, or a failure.
 */
sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>

    data class Success<T>(val data: T) : UiState<T>

    data object Error : UiState<Nothing>
}
