/*
 * Phone-screen state whose only case is Loading.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

sealed interface EmCommPhoneUiState {
       object Loading : EmCommPhoneUiState
}
