/*
 * Loads the user, the owned properties and the reservations in parallel when the view model is
 * created, and maps them into landing-screen items. The screen's progress is published as a
 * Compose state that is Loading, Error or Success. On success, the user and the reservations are
 * also kept in public fields and dataLoaded is set to true. A boolean flow is exposed both
 * read-only and mutable, and nested action types describe retry and navigation requests.
 */
package com.obvavan.mobile.redesign.residenceLanding

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.redesign.residenceLanding.domain.ResidenceHomeUiMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ResidenceLandingViewModel(
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getDomainReservationsUseCase: GetDomainReservationsByPropertyUseCase,
    private val mapper: ResidenceHomeUiMapper,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {

    sealed class UiState {
        data object Loading : UiState()
        data object Error : UiState()
        data class Success(val items: List<ResidenceLandingUiModel>) : UiState()
    }

    /**
     * Only assigned by a successful load, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var domainUser: DomainUser
    val state = mutableStateOf<UiState>(UiState.Loading)

    fun loadData() {
        // Resets to Loading on each call, so a retry shows progress again before any result
        // arrives.
        state.value = UiState.Loading

        viewModelScope.launch {
            try {
                // The three calls run as children of this scope, so a failure in any of them
                // cancels the others and rethrows here, ending in Error.
                coroutineScope {
                val userDeferred = async {
                    getDomainUserUseCase.getUser()
                }

                val ownedPropertiesDeferred = async {
                    getOwnedPropertiesUseCase.getOwnedProperties()
                }

                val reservationsDeferred = async {
                    getDomainReservationsUseCase.getDomainReservations()
                }

                domainUser = userDeferred.await()
                val ownedProperties = ownedPropertiesDeferred.await()
                reservations = reservationsDeferred.await()
                val uiItems = mapper.map(domainUser, ownedProperties, reservations)
                // Set before Success is published, so LiveData observers are told about the data
                // before the Compose state changes.
                dataLoaded.value = true
                state.value = UiState.Success(uiItems)
                }
            } catch (ex: Exception) {
                state.value = UiState.Error
            }
        }
    }

    var reservations = emptyList<DomainReservation>()
    
    val dataLoaded = MutableLiveData<Boolean>()
    val mutableLoadingFlow = MutableStateFlow(false)
    /**
     * The same flow as a read-only view; setting mutableLoadingFlow updates it.
     */
    val loadingFlow = mutableLoadingFlow as StateFlow<Boolean>

    /** The loading (maintenance) flag, cleared after a delay or when the screen stops. */
    val loadingVisible: MutableStateFlow<Boolean> get() = mutableLoadingFlow

    /**
     * Sits below the field declarations, so reservations and dataLoaded are initialized before
     * loadData writes to them.
     */
    init {
        loadData()
    }

    data object OnRetryActivityAction : ActivityAction
    /**
     * previousScreen defaults to "living" unless the caller passes a value.
     */
    data class OpenPropertyPageActivityAction(
        val propertyCode: String,
        val previousScreen: String = "living"
    ) : ActivityAction
    data class OpenResidenceHomeScreenActivityAction(
        val ownedPropertyId: String,
        val propertyId: String,
        val propertyCode: String,
        val goldenId: String
    ) :
        ActivityAction
}
