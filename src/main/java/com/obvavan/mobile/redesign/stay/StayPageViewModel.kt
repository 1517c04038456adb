package com.obvavan.mobile.redesign.stay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.emptyPropertyContent
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.redesign.stay.domain.StayPageUiMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

// Uses supervisorScope for parallel loading
class StayPageViewModel : ViewModel() {
    private val uiMapper = StayPageUiMapper()
    private var loadJob: Job? = null
    private var reservation: DomainReservation? = null
    private var propertyContent: PropertyContent? = null

    fun loadData() {
        viewModelScope.launch {
            try {
                supervisorScope {
                    // STEP 1: Fetch only what you really need first
                    val propertyDeferred = async { fetchProperty() }
                    // All five fetches start together, so the total wait is set by the slowest
                    // one, not by the order of the awaits below.
                    val reservationDeferred = async { fetchReservation() }
                    val userDeferred = async { fetchUser() }
                    val settingsDeferred = async { getSettings() }
                    val languageDeferred = async { getLanguage() }

                    // STEP 2: Process the initial data as soon as it's available
                    val property = propertyDeferred.await()
                    val reservation = reservationDeferred.await()
                    // Stored before the remaining awaits, so it is kept even if a later step
                    // fails.
                    this@StayPageViewModel.reservation = reservation
                    val user = userDeferred.await()
                    val appSettings = settingsDeferred.await()
                    val language = languageDeferred.await()

                    // Start content fetch but don't wait
                    val contentDeferred = async { fetchContent(property) }
                    // These need the awaited property and reservation, so they cannot start
                    // earlier.
                    val reservationStateDeferred = async { fetchReservationState(reservation) }

                    // Launch the exclusive page check in parallel but don't wait
                    val exclusiveDeferred = async {
                        checkExclusivePage(property, language)
                    }

                    // STEP 3: Wait for necessary data for the exclusive page
                    val isExclusive = withTimeoutOrNull(200L) {
                        // Waiting stops after 200 ms and the page is treated as not exclusive, but
                        // the check keeps running and is read again in the final update. If the
                        // check fails within the window, the failure reaches the outer catch and
                        // the page shows the error state.
                        exclusiveDeferred.await()
                    } ?: false

                    // STEP 4: Get reservation state and build the critical UI model
                    val reservationState = reservationStateDeferred.await()

                    // Update UI with critical data immediately
                    val initialUiModel = uiMapper.createStayUiModel(
                        user!!, property!!, reservation, reservationState, emptyPropertyContent,
                        checkHasKey(reservation), findOwnedProperty(user, reservation), appSettings!!,
                        false, false, false, emptyList(), isExclusive
                    )
                    // The first emission omits user details; later emissions carry them.
                    setUiState(UiState.Success(initialUiModel.copy(userDetails = null)))

                    // STEP 5: Prepare for content loading in parallel
                    val recommendationsDeferred = async { fetchRecommendations(language, property, reservation) }
                    val canDisplaySurveyDeferred = async { canDisplaySurvey() }
                    val isInPreArrivalDeferred = async {
                        isInPreArrivalPeriod(reservation = reservation, reservationState)
                    }

                    // Wait for content and other secondary data
                    val propertyContent = contentDeferred.await()
                    // Cached on the view model once loaded. The null check below sends a null
                    // result to the error state.
                    this@StayPageViewModel.propertyContent = propertyContent

                    // STEP 6: Update UI with secondary data
                    val canDisplaySurvey = canDisplaySurveyDeferred.await()

                    // Pre-arrival and recommendations stay false and empty until the final update.
                    setUiState(
                        UiState.Success(
                            uiMapper.createStayUiModel(
                                user, property, reservation, reservationState, propertyContent!!,
                                checkHasKey(reservation), findOwnedProperty(user, reservation), appSettings,
                                canDisplaySurvey, false, false, emptyList(), isExclusive
                            )
                        )
                    )

                    // We don't wait for these final steps - launch them separately
                    loadJob = viewModelScope.launch {
                        try {
                            // Runs in viewModelScope, so failures here are caught locally and
                            // leave the step-6 UI in place.
                            val recommendedProperties = recommendationsDeferred.await()
                            val isInPreArrival = isInPreArrivalDeferred.await()
                            // The exclusive check may not have finished within the initial timeout
                            val exclusive = isExclusive || exclusiveDeferred.await()

                            setUiState(
                                UiState.Success(
                                    uiMapper.createStayUiModel(
                                        user, property, reservation, reservationState, propertyContent,
                                        checkHasKey(reservation), findOwnedProperty(user, reservation), appSettings,
                                        canDisplaySurvey, false, isInPreArrival, recommendedProperties, exclusive
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            // Non-catastrophic failures shouldn't block the main UI
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // If something goes catastrophically wrong, show error UI
                setUiState(UiState.Error)
            }
        }
    }

}
