package com.obvavan.mobile.features.residence.myfinance.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountActivitiesResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountsResponse

/**
 * Sealed interface representing the different UI states for the My Finance screen.
 * Used to track loading, error, and success states consistently.
 */
sealed interface MyFinanceUiState {
    
    /**
     * Carries no data, so a single object instance is enough.
     */
    data object Loading : MyFinanceUiState
    
    data class Error(val throwable: Throwable) : MyFinanceUiState
    
    /**
     * Keeps the raw response alongside its activities grouped by a String key.
     */
    data class Success(
        val houseAccountsResponse: ResiHouseAccountsResponse,
        val activitiesByAccount: Map<String, ResiHouseAccountActivitiesResponse>
    ) : MyFinanceUiState
}
