/*
 * Waits for three deferred loads (recommendations, exclusive flag and pre-arrival result), and
 * each one falls back to a default if it throws. It rebuilds the stay UI model only when the view
 * model is already in a Success state and something changed. The new model joins these results
 * with the given user, property, reservation, content and settings, plus key-matching and
 * owned-property lookups. Any failure leaves the state as it was, and loadJob is cleared on every
 * path.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct

import kotlinx.coroutines.Deferred

private suspend fun StayPageViewModel.loadDataCoroutine(
    recsDeferredLocal: Deferred<List<AncillaryProduct>>,
    exclusiveDeferredLocal: Deferred<Boolean>,
    preArrivalDeferredLocal: Deferred<StayPageViewModel.PreArrivalResult>,
    exclusiveDefaultLocal: Boolean,
    domainUser: DomainUser?,
    domainProperty: DomainProperty?,
    domainReservation: DomainReservation,
    reservationState: ReservationState,
    domainContent: PropertyContent?,
    settings: RemoteSetting?,
    canDisplaySurvey: Boolean
) {
    try {
        // A failed recommendations load becomes an empty list, so the other two results are still
        // used.
        val finalRecommendations = try {
            recsDeferredLocal.await()
        } catch (e: Exception) {
            emptyList()
        }

        val finalExclusive = try {
            exclusiveDeferredLocal.await()
        } catch (e: Exception) {
            false
        }

        val preArrivalResult = try {
            preArrivalDeferredLocal.await()
        } catch (e: Exception) {
            StayPageViewModel.PreArrivalResult(false, false)
        }

        // Only update the UI when the loaded data differs from the current success state
        val currentState = uiState.value
        // Non-Success states are never replaced here. In Success, for example, unchanged
        // recommendations, exclusive false against a default of false and a hidden form give no
        // update.
        val shouldUpdate = when (currentState) {
            is StayPageViewModel.UiState.Success -> {
                finalRecommendations != currentState.tripModel.recommendations ||
                        finalExclusive != exclusiveDefaultLocal ||
                        preArrivalResult.formVisible
            }
            else -> false
        }

        if (shouldUpdate) {
            val isMatching = hasMatchingKey(domainReservation)
            val ownedProperty = findOwnedProperty(
                domainUser!!,
                domainReservation
            )
            val stayModel = mapper.createStayUiModel(
                domainUser!!,
                domainProperty!!,
                domainReservation,
                reservationState,
                domainContent!!,
                isMatching,
                ownedProperty,
                settings!!,
                canDisplaySurvey,
                preArrivalResult.formVisible,
                preArrivalResult.prefsAvailable,
                finalRecommendations,
                finalExclusive
            )

            setUiState(StayPageViewModel.UiState.Success(stayModel))
        }
    } catch (e: Exception) {
        // Failures leave the current state unchanged
    } finally {
        // Runs whether the update happened, was skipped or failed.
        loadJob = null
    }
}
