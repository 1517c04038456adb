/*
 * Loads the guest service menu for the current property and exposes the landing screen as a
 * StateFlow of Loading, Success or Error. Construction starts an analytics prefetch and then a
 * first load. The property code, language and flow type come from the base class's
 * propertyContext. When the cached guest services read fails in the residence flow, fallback data
 * is built from residence request types (or default types), cached under the same keys and then
 * shown. Other flows show Error. Whether the landing model offers an amenity entry depends on
 * whether any amenity category holds at least one amenity.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuData
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetResiServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServicesDataProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.model.FSResiRequestType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServiceMenuLandingViewModel(
    val textRepository: TextRepository,
    private val getCachedGuestServicesUseCase: GetCachedGuestServicesUseCase,
    private val serviceMenuAnalyticsManager: ServiceMenuAnalyticsManager,
    private val getResiServicesUseCase: GetResiServicesUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseServiceMenuViewModel<ServiceMenuLandingUiModel>(savedStateHandle) {

    val uiMapper = ServiceMenuUiMapper(textRepository)

    /**
     * Starts as Loading so collectors see a loading state before the coroutine launched from init
     * has run.
     */
    private val _uiState = MutableStateFlow<UiState<ServiceMenuLandingUiModel>>(UiState.Loading)
    val uiState: StateFlow<UiState<ServiceMenuLandingUiModel>> = _uiState.asStateFlow()

    init {
        serviceMenuAnalyticsManager.prefetchAsync(viewModelScope)
        loadData()
    }

    /**
     * Each call launches its own coroutine in viewModelScope without cancelling earlier ones, so
     * overlapping calls each write to _uiState and the last one to finish sets the final state.
     */
    fun loadData() {
        viewModelScope.launch {
            // Reset to Loading so a retry after an Error shows loading again.
            _uiState.value = UiState.Loading

            // runCatching also captures CancellationException, which the failure branch rethrows
            // so that clearing the view model stops the work instead of publishing an Error.
            runCatching {
                getCachedGuestServicesUseCase.getGuestServices(
                    propertyCode = propertyContext.resolvePropertyCode(),
                    languageCode = propertyContext.languageCode,
                    flowType = propertyContext.resolveFlowType(),
                )
            }.onSuccess { data ->
                val hasAmenities = hasAmenities(data)
                // The amenity flag decides whether the second menu tile exists in the published
                // model.
                _uiState.value = UiState.Success(buildLandingUiModel(textRepository, hasAmenities))
                serviceMenuAnalyticsManager.trackScreen(screenName = "stay:make_a_request", propertyCode = propertyContext.propertyCode)
            }.onFailure { exception ->
                if (exception is CancellationException) throw exception
                // Wraps the fallback path so that any exception from merging or caching ends in an
                // Error state rather than escaping the coroutine.
                runCatching {
                    // runCatching is inline, so return@launch leaves the whole coroutine and skips
                    // the inner onFailure. The Error carries the original fetch exception's
                    // message.
                    if (propertyContext.resolveFlowType() != ServiceMenuFlowType.RESIDENCE) {
                        _uiState.value = UiState.Error(exception.message)
                        return@launch
                    }

                    // Recorded before any fallback work, so the flagged event is sent even if the
                    // fallback later fails. A fallback that succeeds sends this event and the
                    // unflagged one below.
                    serviceMenuAnalyticsManager.trackScreen(
                        screenName = "stay:make_a_request",
                        propertyCode = propertyContext.propertyCode,
                        parameters = mapOf("resi_bff_failure_fallback" to "true"),
                    )

                    val residencePropertyCode = propertyContext.resolvePropertyCode()
                    // Fall back to the default request types when the residence services can't be loaded
                    val resiRequestTypes = try {
                        getResiServicesUseCase.getResiServices(
                            propertyCode = residencePropertyCode,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        // Any other exception from the residence services call is swallowed and the
                        // default types are used instead, so this step never aborts the fallback.
                        FSResiRequestType.defaultTypes
                    }

                    // Passing data = null means the fallback menu is built only from the residence
                    // request types.
                    val fallbackData = ResiServicesDataProvider.mergeResiServices(
                        data = null,
                        flowType = propertyContext.resolveFlowType(),
                        resiServices = resiRequestTypes,
                    )

                    // Stored under the same property code, language and flow type keys used for
                    // the read that failed.
                    getCachedGuestServicesUseCase.cacheData(
                        guestServices = fallbackData,
                        propertyCode = propertyContext.resolvePropertyCode(),
                        languageCode = propertyContext.languageCode,
                        flowType = propertyContext.resolveFlowType(),
                    )

                    val hasAmenities = hasAmenities(fallbackData)
                    _uiState.value = UiState.Success(buildLandingUiModel(textRepository, hasAmenities))
                    serviceMenuAnalyticsManager.trackScreen(screenName = "stay:make_a_request", propertyCode = propertyContext.propertyCode)
                }.onFailure {
                    if (it is CancellationException) throw it
                    // The message may be null when the exception has none.
                    _uiState.value = UiState.Error(it.message)
                }
            }
        }
    }

    /**
     * Null data gives false. Categories whose amenities are null or empty count as empty. For
     * example, [null, [], [x]] gives true and [null, []] gives false.
     */
    private fun hasAmenities(data: ServiceMenuData?): Boolean =
        data?.amenityCategories.orEmpty().any { it.amenities.orEmpty().isNotEmpty() }

    companion object {
        /**
         * Lives in the companion so it can be called without a view model instance, with the text
         * repository passed in. Every text comes from the "fstMakeRequest" group. The request
         * services tile always has id "1".
         */
        fun buildLandingUiModel(textRepository: TextRepository, hasAmenities: Boolean) =
            ServiceMenuLandingUiModel(
                title = textRepository.getText("fstMakeRequest", "title"),
                description = textRepository.getText("fstMakeRequest", "landingDescription"),
                requestServices = ServiceMenuItemsUiModel(
                    id = "1",
                    title = textRepository.getText("fstMakeRequest", "requestServiceButtonTitle"),
                    description = textRepository.getText("fstMakeRequest", "requestServiceButtonText"),
                ),
                requestInRoomComforts = if (hasAmenities) {
                    // Built only when amenities exist. Otherwise requestInRoomComforts is null, so
                    // the model has only the services tile.
                    ServiceMenuItemsUiModel(
                        id = "2",
                        title = textRepository.getText("fstMakeRequest", "requestAmenityButtonTitle"),
                        description = textRepository.getText("fstMakeRequest", "requestAmenityButtonText"),
                    )
                } else null,
            )
    }
}
