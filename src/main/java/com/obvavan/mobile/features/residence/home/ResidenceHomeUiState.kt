package com.obvavan.mobile.features.residence.home

import com.obvavan.mobile.features.residence.home.model.UiResiHome

/**
 * Represents different states for the Residence Home screen.
 * [Success] should hold data we want to reflect in the view
 */
sealed class ResidenceHomeUiState {

    object Loading : ResidenceHomeUiState()
    data class Success(val data: UiResiHome) : ResidenceHomeUiState()
    /**
     * Error carries no cause, and only Success holds a UiResiHome.
     */
    object Error : ResidenceHomeUiState()
}
