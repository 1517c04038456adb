/*
 * Holds the activity details screen state and fills it by resolving the fixed navigation
 * arguments. Itinerary arguments go through the resolve use case and then the mapper, while a
 * standalone request goes straight to the mapper. Either path writes Loading first and then the
 * final state into one flow. Construction starts the first load, and each retry repeats the same
 * steps.
 */
package com.obvavan.mobile.redesign.activityDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.redesign.activityDetails.domain.ActivityDetailsResolution
import com.obvavan.mobile.redesign.activityDetails.domain.ActivityDetailsUiMapper
import com.obvavan.mobile.redesign.activityDetails.domain.ResolveActivityDetailsUseCase
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Builds the screen state in init from the fixed arguments, and again on each retry.
 */
class ActivityDetailsViewModel(
    private val arguments: ActivityDetailsArguments,
    private val resolveActivityDetailsUseCase: ResolveActivityDetailsUseCase,
    private val mapper: ActivityDetailsUiMapper,
) : ViewModel() {
    /**
     * Starts as Loading so collectors see a value before the first resolution finishes.
     */
    private val mutableState = MutableStateFlow<ActivityDetailsUiState>(ActivityDetailsUiState.Loading)

    val uiState: StateFlow<ActivityDetailsUiState> = mutableState.asStateFlow()

    init {
        retry()
    }

    /**
     * Resolves the arguments again and replaces the state with the result.
     */
    fun retry() {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mutableState.value = ActivityDetailsUiState.Loading
            // Copying the property into a local lets the when smart-cast it to each argument
            // subtype.
            mutableState.value = when (val args = arguments) {
                is ActivityDetailsArguments.Itinerary -> resolve(args)
                is ActivityDetailsArguments.StandaloneRequest -> {
                    // Chat counts as available only when the property code has non-blank text, so
                    // a null code or one made only of spaces gives false.
                    mapper.mapStandaloneRequest(
                        request = args.request,
                        isChatAvailable = !args.propertyCode.isNullOrBlank(),
                    )
                }
            }
        }
    }

    /**
     * Maps each resolution case to a state: Rich goes through the mapper, Legacy keeps only the
     * itinerary id and property code, and Error becomes the Error state.
     */
    private suspend fun resolve(arguments: ActivityDetailsArguments.Itinerary): ActivityDetailsUiState =
        when (
            val resolution = resolveActivityDetailsUseCase.resolve(
                itineraryItemId = arguments.itineraryId,
                propertyCode = arguments.propertyCode,
                confirmationNumber = arguments.confirmationNumber,
            )
        ) {
            is ActivityDetailsResolution.Rich -> mapper.mapItineraryItem(
                itineraryItem = resolution.itineraryItem,
                detailedProduct = resolution.product,
                isChatAvailable = resolution.isChatAvailable,
            )

            is ActivityDetailsResolution.Legacy -> ActivityDetailsUiState.Legacy(
                itineraryId = resolution.itineraryId,
                propertyCode = resolution.propertyCode,
            )

            ActivityDetailsResolution.Error -> ActivityDetailsUiState.Error
        }
}
