/*
 * Loads the details of one private jet journey and exposes them as a StateFlow for the UI. The
 * journey id comes from saved navigation state and the language from the language repository. The
 * state starts as Loading and moves to Success with the response or to Error with error data built
 * from the caught exception. loadData runs once at construction and can be called again to retry.
 * The availability labels are read from the text repository once, when the view model is created.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.usecase.GetPrivateJetUseCase
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrivateJetJourneyDetailsViewModel (
    private val useCase: GetPrivateJetUseCase,
    private val languageRepository: LanguageRepository,
    savedStateHandle: SavedStateHandle,
    private val textRepository: TextRepository
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<PrivateJetJourneyDetailsUiState>(
        PrivateJetJourneyDetailsUiState.Loading
    )
    val uiState: StateFlow<PrivateJetJourneyDetailsUiState> = mutableUiState.asStateFlow()
    /**
     * checkNotNull throws IllegalStateException when the "journeyId" key is absent, so
     * construction fails instead of loading with no id.
     */
    private val journeyId: String = checkNotNull(savedStateHandle.get<String>("journeyId"))

    val availabilityLabels = AvailabilityLabels(
        limitedAvailability =textRepository.getText("privateJet","limitedAvailability"),
        waitlist = textRepository.getText("privateJet","waitlist"),
        available = textRepository.getText("privateJet","available")
    )
    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below journeyId, which loadData reads.
     */
    init {
        loadData()
    }

    fun loadData() {
        mutableUiState.value=PrivateJetJourneyDetailsUiState.Loading
        // The language is read once per call, before the coroutine starts, so a retry picks up the
        // current language.
        val language = languageRepository.languageString
        viewModelScope.launch {
            mutableUiState.value = try {
                val journeyResp = useCase.getPrivateJetJourneyDetails(journeyId, language)
                PrivateJetJourneyDetailsUiState.Success(
                    data = journeyResp,
                )
            } catch (e: Exception) {
                PrivateJetJourneyDetailsUiState.Error(
                    errorData = PrivateJetErrorData.fromException(e, textRepository)
                )
            }
        }
    }
}
