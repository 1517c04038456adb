/*
 * Runs the identity-verification screen for one guest on one reservation. On creation it starts a
 * verification session and exposes the session URL through uiState. If the start fails, uiState
 * becomes Error instead. Later, fetchVerification reloads the arrival checklist and passes this
 * guest's verified document fields to a navigate callback. The two track methods send analytics
 * events built from the reservation's analytics parameters. uiState starts as Loading and moves to
 * Success or Error; fetchVerification can only move it to Error.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistIdentityVerificationData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.IncodeSessionUseCase
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IncodeVerificationViewModel(
    private val confirmationNumber: String,
    private val guestId: String,
    private val incodeSessionUseCase: IncodeSessionUseCase,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    textRepository: TextRepository,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Only this class writes the state; uiState exposes it under the read-only StateFlow type.
     */
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Looked up once at construction, so later changes in the text repository are not picked up.
     */
    val titleText: String = textRepository.getText("arrivalChecklist", "idVerificationTitle")

    /**
     * Stays null until a session starts successfully, and stays null if starting fails.
     */
    var sessionId: String? = null

    init {
        mutableUiState.value = UiState.Loading

        launch {
            try {
                val session = incodeSessionUseCase.startIncodeSession(
                    confirmationNumber = confirmationNumber,
                    guestId = guestId
                )
                sessionId = session.verificationId

                mutableUiState.value = UiState.Success(
                    UiIncodeVerificationModel(url = session.url)
                )
            } catch (e: Exception) {
                // Any exception from starting the session replaces Loading with Error, and no URL
                // is shown.
                mutableUiState.value = UiState.Error
            }
        }
    }

    /**
     * Calls navigate only when the guest's identity-step entry is verified and every document field
     * is present. No matching step or guest, an unverified entry or any null field switches the
     * state to Error instead.
     */
    fun fetchVerification(
        navigate: (data: ArrivalDocumentUiModel) -> Unit
    ) {
        launch {
            try {
                // A missing identity-verification step or no guest with this guestId makes the
                // chain null, which throws into the catch and sets Error.
                val data = getYachtArrivalChecklistUseCase.loadArrivalChecklist(confirmationNumber)
                    .firstOrNull { it.step == ArrivalChecklistStepType.IDENTITY_VERIFICATION }
                    ?.guests?.firstOrNull { it.guestId == guestId }
                    ?: throw Exception("No guest found")

                if (data.isVerified) {
                    // If checklistData is of another type, the cast throws ClassCastException,
                    // which the catch below turns into Error.
                    val checklistData = data.checklistData as ArrivalChecklistIdentityVerificationData
                    // navigate runs inside the try, so an exception thrown by the callback itself
                    // also ends in Error.
                    navigate(
                        ArrivalDocumentUiModel(
                            firstName = checklistData.firstName ?: throw Exception("Document has null fields"),
                            lastName = checklistData.lastName ?: throw Exception("Document has null fields"),
                            gender = checklistData.gender ?: throw Exception("Document has null fields"),
                            documentNumber = checklistData.documentNumber ?: throw Exception("Document has null fields"),
                            expiryDate = checklistData.expiryDate ?: throw Exception("Document has null fields"),
                            issueDate = checklistData.issueDate ?: throw Exception("Document has null fields"),
                            placeOfIssue = checklistData.placeOfIssue ?: throw Exception("Document has null fields"),
                            nationality = checklistData.nationality ?: throw Exception("Document has null fields")
                        )
                    )
                } else throw Exception("Id verification is not completed for the guest")

            } catch (e: Exception) {
                // This can overwrite an earlier Success, replacing the session URL state with
                // Error.
                mutableUiState.value = UiState.Error
            }
        }
    }
    
    fun trackIncodeVerificationCompleted() {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, "")
            val vars = mutableMapOf<String, Any?>()
            // If no reservation is found, the event is still sent, carrying only the form name and
            // screen title.
            reservation?.reservationAnalyticsParams()?.let { vars.putAll(it) }
            vars["form_name"] = "App - Yacht: Document Verification"
            vars["screen_title"] = "yacht:arrival_checklist:arrival_document:confirmation"
            analyticsManager.trackEvent("form_submit", vars)
        }
    }

    fun trackScreen() {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, "")
            // Unlike trackIncodeVerificationCompleted, nothing is sent when no reservation is
            // found.
            if (reservation != null) {
                val vars = mutableMapOf<String, Any?>()
                vars.putAll(reservation.reservationAnalyticsParams())
                // The event name travels in the parameter map, while the screen title is passed
                // both as the screen name and in the map.
                vars["event_name"] = "form_view"
                vars["form_name"] = "App - Yacht: Document Verification"
                vars["screen_title"] = "yacht:arrival_checklist:arrival_document:verification"
                analyticsManager.trackScreen("yacht:arrival_checklist:arrival_document:verification", vars)
            }
        }
    }

}
