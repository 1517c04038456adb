/*
 * Holds the state of the residence emergency-communications screen and runs its network and
 * analytics work. loadData fills the localized content and fetches rollout and opt-in status
 * together into uiState, while saveContact, deleteResiEmergencyCommunicationContact and optOut
 * send changes to the BFF API and call loadData again when the server reports success. The email
 * form is checked on each keystroke and again as a whole by validateForm. Each failure is also
 * sent as an analytics error event built by buildAnalyticsParams. propertyCode and userId must be
 * set before loadData or saveContact, or those calls do nothing.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residence.emergencyCommunications.data.EmCommResidenceInformationContentMapper
import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.extractStatusMessage
import com.obvavan.mobile.kmp.features.bff.api.DefaultResiBffApi
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInDeleteContactRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInRequest
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every network call casts the injected use case to its default implementation to reach the BFF
 * API directly, so only that implementation works here.
 */
class EmergencyCommunicationsViewModel(
    private val mapper: EmCommResidenceInformationContentMapper,
    private val getResiEmergencyCommunicationUseCase: GetResiEmergencyCommunicationUseCase,
    val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val languageRepo: LanguageRepository,
) : ViewModel() {

    /**
     * Both ids are read fresh on each loadData call; if either is null, loadData returns before
     * changing any state.
     */
    var propertyCode: String? = null
    var userId: String? = null
    /**
     * Cached user for analytics, filled lazily by buildAnalyticsParams and reused on later calls
     * once a user is found.
     */
    private var currentUser: DomainUser? = null

    /**
     * Stays null until loadData first runs, so validation messages and the opt-out toast text are
     * null or empty before that.
     */
    private val contentState = MutableStateFlow<UiEmCommResidenceInformationContent?>(null)
    val contentFlow = contentState

    /**
     * Written by onEmailChanged and read by validateForm; null means no email typed yet, which
     * validateForm treats as invalid.
     */
    internal var contactEmail:String?= null

    val emailFormValidationState = MutableStateFlow(ResiEmailFormValidation())
    val emailFormValidation: StateFlow<ResiEmailFormValidation> = emailFormValidationState.asStateFlow()

    /**
     * A negative index means no contact type is chosen and fails validation; 0 and above pass.
     */
    var selectedIndex=0

    /** Cleared once the emailed or texted code has been verified. */
    var emailVerificationPending = false
    var phoneVerificationPending = false

    /**
     * Shared busy flag: saveContact and optOut return early while it is true, so a second tap
     * during a request is ignored.
     */
    private val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState

    /**
     * Consumers read and reset this; within this class only an OptOut toast is ever emitted.
     */
    val toastState = MutableStateFlow<ToastType?>(null)
    val toast = toastState

    private val mutableUiState = MutableStateFlow<EmergencyCommunicationsUiState>(
        EmergencyCommunicationsUiState.Loading
    )
    val uiState: StateFlow<EmergencyCommunicationsUiState> = mutableUiState.asStateFlow()

    val emailSaveState = MutableStateFlow<ResiEmailSaveUiState>(ResiEmailSaveUiState.Idle)
    val emailSaveUiState: StateFlow<ResiEmailSaveUiState> = emailSaveState.asStateFlow()

    private val optOutState = MutableStateFlow<ResiOptOutUiState>(ResiOptOutUiState.Idle)
    val optOutUiState: StateFlow<ResiOptOutUiState> = optOutState.asStateFlow()

    fun onEmailChanged(email: String) {
        contactEmail = email
        // The result also picks the error text: invalid input shows the content's validEmail
        // message, valid input clears it to null.
        val isValid = email.isValidEmail()
        
        emailFormValidationState.update { currentState ->
            currentState.copy(
                isEmailValid = isValid,
                emailError = if (!isValid) contentFlow.value?.validEmail else null
            )
        }
    }

    fun onSelectedIndexChanged(index: Int) {
        selectedIndex = index
        val isValid = index >= 0
        
        emailFormValidationState.update { currentState ->
            currentState.copy(
                isTypeValid = isValid,
                typeError = if (!isValid) contentFlow.value?.validType else null
            )
        }
    }

    /**
     * Rebuilds the whole validation state from the stored email and index rather than copying it,
     * so both error messages are refreshed at once; e.g. email null and index 2 gives isEmailValid
     * false, isTypeValid true, and returns false.
     */
    fun validateForm(): Boolean {
        val isEmailValid = contactEmail?.isValidEmail() ?: false
        val isTypeValid = selectedIndex >= 0
        
        val currentState = ResiEmailFormValidation(
            isEmailValid = isEmailValid,
            isTypeValid = isTypeValid,
            emailError = if (!isEmailValid) contentFlow.value?.validEmail else null,
            typeError = if (!isTypeValid) contentFlow.value?.validType else null
        )
        
        emailFormValidationState.value = currentState
        return isEmailValid && isTypeValid
    }

    /**
     * Builds the common analytics map; callers then add event-specific keys to the returned
     * mutable map before sending it.
     */
    fun buildAnalyticsParams(screenTitle: String): MutableMap<String, String> {
        if (currentUser == null) {
            currentUser = try {
                // Blocks the calling thread until the repository emits its first user, or yields
                // null if it completes empty; any exception also leaves the user null so a later
                // call retries.
                userRepository.getUser().blockingFirst(null)
            } catch (_: Exception) {
                null
            }
        }
        val analyticsProps = analyticsManager.getPropertyParams()
        val code = analyticsProps["property_code"] ?: ""
        // Fallback order: the property's user_type, then the user's memberships, then "visitor";
        // e.g. no property value and no user gives "visitor".
        val userType = analyticsProps["user_type"] ?: currentUser?.memberships ?: "visitor"
        val language = languageRepo.languageString

        // A linked map keeps insertion order, so keys reach the tracker in the order written
        // below.
        return linkedMapOf<String, String>().apply {
            put("site_template", "mobile app")
            put("site_section", "residences")
            put("page_language", language)
            put("user_type", userType)
            put("user_id", currentUser?.profileId ?: "")
            put("golden_id", currentUser?.goldenId ?: "")
            put("upcoming_stay", "")
            put("screen_title", screenTitle)
            put("property_code", code)
            put("property_type", "PRIVATE_RESIDENCE")
        }
    }

    /**
     * Returns true only when data has loaded and the matching property has exactly one contact;
     * Loading, Error, an unknown id or a missing list all give false.
     */
    fun hasSingleOptInContact(propertyOwnedId: String): Boolean {
        val state = uiState.value
        if (state is EmergencyCommunicationsUiState.Success) {
            val optInStatus = state.optInStatus
            val propertyStatus = optInStatus?.data?.find { it.propertyOwnedId == propertyOwnedId }
            val contacts = propertyStatus?.contacts ?: emptyList()
            return contacts.size == 1
        }
        return false
    }

    fun loadData() {
        val code = propertyCode ?: return
        val user = userId ?: return
        // Content is built synchronously before the network calls, so texts are ready even if the
        // requests fail.
        contentState.value = mapper.buildContent()
        mutableUiState.value = EmergencyCommunicationsUiState.Loading
        viewModelScope.launch {
             try {
                // The BFF API is called directly through the default use case implementation
                val api = (getResiEmergencyCommunicationUseCase as DefaultGetResiEmergencyCommunicationUseCase).resiBffApi as DefaultResiBffApi
                // Both requests run at once; if either throws, coroutineScope cancels the other
                // and rethrows, landing in the Error branch, so Success is set only when both
                // results arrive.
                coroutineScope {
                    val rolloutDeferred = async { api.getResiEmergencyCommunicationRolloutStatus(code) }
                    val optInDeferred = async { api.getResiEmergencyCommunicationOptInStatus(listOf(user)) }
                    val rolloutResult = rolloutDeferred.await()
                    val optInResult = optInDeferred.await()
                    mutableUiState.value = EmergencyCommunicationsUiState.Success(
                        rolloutStatus = rolloutResult,
                        optInStatus = optInResult
                    )
                }
            } catch (e: Throwable) {
                // Any failure, including a failed cast of the use case, ends in the Error state.
                mutableUiState.value = EmergencyCommunicationsUiState.Error(e)
            }
        }
    }

    /**
     * Unlike saveContact and optOut, this does not check the busy flag first, so it can start
     * while another request is running.
     */
    fun deleteResiEmergencyCommunicationContact(
        propertyOwnedId: String,
        contactId: String,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            isLoadingState.value = true
            runCatching {
                val api = (getResiEmergencyCommunicationUseCase as DefaultGetResiEmergencyCommunicationUseCase).resiBffApi as DefaultResiBffApi
                val request = ResiEmergencyCommunicationOptInDeleteContactRequest(
                    propertyOwnedId = propertyOwnedId,
                    contactId = contactId
                )
                api.deleteResiEmergencyCommunicationContact(request)
            }
                .onSuccess { response ->
                    isLoadingState.value = false
                    // A response counts as success only by its status; on success the list is
                    // reloaded, which sets uiState back to Loading before onResult is called.
                    val isSuccess = response.isSuccessStatus()
                    if (isSuccess) {
                        loadData()
                    }
                    onResult(isSuccess)
                }
                .onFailure {
                    isLoadingState.value = false
                    onResult(false)
                    // Failures with a thrown error are tracked in analytics; an unsuccessful
                    // status is only reported through onResult(false).
                    trackError(extractStatusMessage(it.message))
                }
        }
    }

    /**
     * A null contactId adds a new email contact; a non-null one updates the existing contact with
     * that id.
     */
    fun saveContact(contactId: String?, email: String?, type: String?) {
        if (isLoadingState.value) return
        viewModelScope.launch {
            val user = userId ?: return@launch
            // The channel is fixed to "email"; the last field is left null.
            val contact = Contact(
                contactId,
                "email",
                email,
                type,
                null
            )
            val request = ResiEmergencyCommunicationOptInRequest(
                propertyOwnedId = user,
                contact = contact
            )
            isLoadingState.value = true
            emailSaveState.value = ResiEmailSaveUiState.Loading
            runCatching {
                coroutineScope {
                    val api = (getResiEmergencyCommunicationUseCase as DefaultGetResiEmergencyCommunicationUseCase).resiBffApi as DefaultResiBffApi
                    if (contactId == null) {
                        api.addResiEmergencyCommunicationOptIn(request)
                    } else {
                        api.updateResiEmergencyCommunicationOptIn(request)
                    }
                }
            }
                .onSuccess { response ->
                    isLoadingState.value = false
                    val successMessage =
                        response.statusMessage ?: response.message ?: "Operation completed"
                    if (response.isSuccessStatus()) {
                        emailSaveState.value = ResiEmailSaveUiState.Success(successMessage)
                        loadData()
                    } else {
                        emailSaveState.value = ResiEmailSaveUiState.Error(
                            throwable = null,
                            message = successMessage
                        )
                    }
                }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    isLoadingState.value = false
                    val errorMessage = error.message ?: "An unexpected error occurred. Please try again."
                    emailSaveState.value = ResiEmailSaveUiState.Error(
                        throwable = error,
                        message = errorMessage
                    )
                    trackError(extractStatusMessage(errorMessage))
                }
        }
    }

    /**
     * onResult receives the success flag and the server message, or the exception message on
     * failure, so callers can show it directly.
     */
    fun optOut(propertyOwnedId: String, onResult: (Boolean, String?) -> Unit) {
        if (isLoadingState.value) return
        
        viewModelScope.launch {
            isLoadingState.value = true
            optOutState.value = ResiOptOutUiState.Loading

            runCatching {
                val api = (getResiEmergencyCommunicationUseCase as DefaultGetResiEmergencyCommunicationUseCase).resiBffApi as DefaultResiBffApi
                api.resiEmergencyCommunicationOptOut(propertyOwnedId)
            }
                .onSuccess { response ->
                    isLoadingState.value = false
                    val isSuccess = response.isSuccessStatus()
                    
                    if (isSuccess) {
                        optOutState.value = ResiOptOutUiState.Success
                        // Uses an empty string when content has not been loaded yet.
                        toastState.value = ToastType.OptOut(contentFlow.value?.optOutToast ?: "")
                        loadData()
                    } else {
                        optOutState.value = ResiOptOutUiState.Error(
                            throwable = null,
                            message = response.statusMessage ?: response.message
                        )
                    }
                    // Called after the state updates above, so observers of optOutUiState see the
                    // new state no later than the callback.
                    onResult(isSuccess, response.statusMessage ?: response.message)
                }
                .onFailure { error ->
                    isLoadingState.value = false
                    val errorMessage = error.message ?: "An unexpected error occurred. Please try again."
                    optOutState.value = ResiOptOutUiState.Error(
                        throwable = error,
                        message = errorMessage
                    )
                    trackError(extractStatusMessage(errorMessage))

                    onResult(false, errorMessage)
                }
        }
    }

    /**
     * Uses the settings screen title with an ":error" suffix; the detail text passes through
     * extractErrorMessage before it is stored.
     */
    private fun trackError(errorDetail: String) {
        val params = buildAnalyticsParams("profile:residence:emergency_communications_settings:error").apply {
            put("event_name", "error")
            put("error_detail", errorDetail.extractErrorMessage())
            put("error_source", "Residence Emergency Communications")
        }
        analyticsManager.trackEventMap("error", params)
    }

    /**
     * Reports the email change as an update when isUpdate is true and as a delete otherwise, on
     * the settings screen title.
     */
    fun trackEmailUpdate(isUpdate: Boolean) {

        val params = buildAnalyticsParams("profile:residence:emergency_communications_settings").apply {
            put("event_name", "profile_update")
            put("profile_update_type", if(isUpdate)"residence emergency communication:update email" else "residence emergency communication:delete email")
        }
        analyticsManager.trackEventMap("profile_update", params)
    }

    /**
     * Same event as trackEmailUpdate, with phone-number update types in place of email.
     */
    fun trackPhoneUpdate(isUpdate: Boolean) {

        val params = buildAnalyticsParams("profile:residence:emergency_communications_settings").apply {
            put("event_name", "profile_update")
            put("profile_update_type", if(isUpdate)"residence emergency communication:update phone number" else "residence emergency communication:delete phone number")
        }
        analyticsManager.trackEventMap("profile_update", params)
    }

    companion object;

    /**
     * Each subclass only tags the kind of toast; all of them carry the text to display in the
     * shared text field.
     */
    sealed class ToastType(val text: String) {
        class EditEmail(text: String) : ToastType(text)
        class AddEmail(text: String) : ToastType(text)
        class AddPhone(text: String) : ToastType(text)
        class EditPhone(text: String) : ToastType(text)
        class DeleteEmail(text: String) : ToastType(text)
        class DeletePhone(text: String) : ToastType(text)
        class OptOut(text: String) : ToastType(text)
    }
}
