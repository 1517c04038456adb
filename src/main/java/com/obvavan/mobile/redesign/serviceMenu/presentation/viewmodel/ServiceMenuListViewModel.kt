/*
 * Loads the guest service menu once, when the view model is created, and exposes it as a state
 * that moves from Loading to Success or Error. Remote guest services are merged with default
 * services chosen by flow type. When the fetch fails, residence flows build the list from
 * residence defaults alone and cache it, while other flows end in Error. Screen analytics are
 * recorded after a list is built.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetResiServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServicesDataProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.model.FSResiRequestType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServiceMenuListViewModel(
    val uiMapper: ServiceMenuUiMapper,
    private val cachedGuestServicesUseCase: GetCachedGuestServicesUseCase,
    private val analyticsManager: ServiceMenuAnalyticsManager,
    private val resiServicesUseCase: GetResiServicesUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseServiceMenuViewModel<ServiceRequestUiModel>(savedStateHandle) {

    /**
     * Starts as Loading so observers see a loading state before the coroutine below produces a
     * result; only this class writes it, and callers read the read-only state.
     */
    private val mutableState = MutableStateFlow<UiState<ServiceRequestUiModel>>(UiState.Loading)
    val state: StateFlow<UiState<ServiceRequestUiModel>> = mutableState.asStateFlow()

    init {
        // The analytics prefetch runs in viewModelScope, so it is cancelled together with the view
        // model.
        analyticsManager.prefetchAsync(viewModelScope)

        viewModelScope.launch {
            mutableState.value = UiState.Loading
            // The property code is resolved once and reused as the fetch argument, the residence
            // defaults key and the cache key.
            val propertyCode = propertyContext.resolvePropertyCode()

            try {
                // runCatching lets a failed fetch pick a fallback branch instead of ending the
                // load; cancellation is rethrown so a cancelled scope is not treated as a failed
                // fetch.
                val remoteResult = runCatching {
                    cachedGuestServicesUseCase.getGuestServices(
                        propertyCode = propertyCode,
                        languageCode = propertyContext.languageCode,
                        flowType = propertyContext.resolveFlowType(),
                    )
                }.onFailure { if (it is CancellationException) throw it }

                val mergedServices = if (remoteResult.isSuccess) {
                    val guestServices = remoteResult.getOrNull()!!
                    // Example: a successful fetch in a RESIDENCE flow is merged with this
                    // property's residence defaults; any other flow type is merged with
                    // FSResiRequestType.defaultTypes.
                    val defaultServices = if (propertyContext.resolveFlowType() == ServiceMenuFlowType.RESIDENCE) {
                        resiServicesUseCase.getResiServices(propertyCode)
                    } else {
                        FSResiRequestType.defaultTypes
                    }
                    ResiServicesDataProvider.mergeResiServices(guestServices, propertyContext.resolveFlowType(), defaultServices)
                } else if (propertyContext.resolveFlowType() == ServiceMenuFlowType.RESIDENCE) {
                    // Residences fall back to the locally provided services and cache the result
                    analyticsManager.trackScreen(
                        screenName = "stay:make_a_request:service_request",
                        propertyCode = propertyContext.propertyCode,
                        parameters = mapOf("resi_bff_failure_fallback" to "true")
                    )
                    val fallbackDefaults = resiServicesUseCase.getResiServices(propertyCode)
                    // Passing null as the guest services builds the list from the defaults alone,
                    // and cacheData stores it under the same property, language and flow type used
                    // for the fetch.
                    ResiServicesDataProvider.mergeResiServices(null, propertyContext.resolveFlowType(), fallbackDefaults).also {
                        cachedGuestServicesUseCase.cacheData(it, propertyCode, propertyContext.languageCode, propertyContext.resolveFlowType())
                    }
                } else {
                    // Non-residence failures rethrow the fetch error, and the catch below turns it
                    // into an Error state.
                    throw remoteResult.exceptionOrNull() ?: IllegalStateException("Unknown error fetching guest services")
                }

                // Screen tracking runs only after the mapped list has been published, so a mapping
                // failure skips it.
                mutableState.value = UiState.Success(uiMapper.buildServiceRequestUiModel(mergedServices))
                analyticsManager.trackScreen(
                    screenName = "stay:make_a_request:service_request",
                    propertyCode = propertyContext.propertyCode
                )
            } catch (e: Throwable) {
                // Failures in fetching, merging, caching or mapping all end here; the message can
                // be null when the throwable carries none.
                mutableState.value = UiState.Error(e.localizedMessage)
            }
        }
    }
}
