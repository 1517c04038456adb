/*
 * Loads the elite card's offers into a Compose state holder that the screen observes.
 * loadEliteOffers runs in viewModelScope, reads one card from the repository, pairs its offers
 * with two texts from the text repository and publishes Success, or Error if any step throws.
 */
package com.obvavan.mobile.features.eliteCard.eliteOffers

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.elite.EliteCard
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class EliteOffersViewModel(
    private val eliteCardRepository: EliteCardRepository,
    private val textRepository: TextRepository
) : BaseBindingViewModel() {

    /**
     * Starts as Loading; loadEliteOffers moves it to Success or Error.
     */
    val uiState = mutableStateOf<UiState>(UiState.Loading)

    fun loadEliteOffers() {
        viewModelScope.launch {
            try {
                // Takes the first card the repository emits
                val eliteBenefits: EliteCard? = eliteCardRepository.getEliteBenefits().firstOrNull()

                // If no card arrives (empty flow or a null emission), the state is left as it was,
                // so a first call leaves it at Loading.
                eliteBenefits?.let {
                    uiState.value = UiState.Success(
                        UiEliteOffersModel(
                            offers = it.offers,
                            title = textRepository.getText("elite", "offersPageTitle"),
                            viewAllText = textRepository.getText("elite", "viewAll")
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures from either the card read or the text lookups end here.
                uiState.value = UiState.Error
            }
        }
    }

    sealed class UiState {
        data object Loading : UiState()
        data class Success(val etaUpdateUIModel: UiEliteOffersModel) : UiState()
        data object Error : UiState()
    }
}
