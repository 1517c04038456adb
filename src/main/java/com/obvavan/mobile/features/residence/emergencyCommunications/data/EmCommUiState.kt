/*
 * Sealed state that is loading, success carrying data, or error; a when expression over it can
 * cover all three without an else.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

internal sealed interface EmCommUiState {
    data object Loading : EmCommUiState
    data class Success(val data: EmCommSuccessData) : EmCommUiState
    data class Error(val errorData: EmCommErrorData) : EmCommUiState
}
