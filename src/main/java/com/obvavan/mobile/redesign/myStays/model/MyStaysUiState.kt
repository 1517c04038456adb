/*
 * Screen state is loading, success with the body model, or error with a message that has a
 * default.
 */
package com.obvavan.mobile.redesign.myStays.model

sealed class MyStaysUiState {
    object Loading: MyStaysUiState()
    data class Success(val uiModel: MyStaysBodyUiModel) : MyStaysUiState()
    data class Error(val message: String = "An error occurred. Please try again.") : MyStaysUiState()
}
