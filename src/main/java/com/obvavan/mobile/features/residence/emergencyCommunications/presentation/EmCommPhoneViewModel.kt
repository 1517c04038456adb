/*
 * Backs the phone form for a residence's emergency communications. It keeps the form's input,
 * validity flags and error texts in state flows, saves or deletes a phone contact through the BFF
 * API, and sends an analytics error event when a request throws. The number, type and opt-in
 * handlers each update only their own part of formState. saveContact does nothing until
 * propertyOwnedId is set; it reports progress through isSubmitting and saveState, while deletion
 * reports back through a callback.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residence.emergencyCommunications.data.EmCommResidenceInformationContentMapper
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.domain.ValidatePhoneNumberUseCase
import com.obvavan.mobile.features.residence.emergencyCommunications.domain.ValidationError
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.extractStatusMessage
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInDeleteContactRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInRequest
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmCommPhoneViewModel(
    mapper: EmCommResidenceInformationContentMapper,
    private val getResiEmergencyCommunicationUseCase: GetResiEmergencyCommunicationUseCase,
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val languageRepo: LanguageRepository
) : ViewModel(){
    /**
     * Read only by trackError, where null becomes an empty property_code.
     */
    private var propertyCode: String? = null
    private val _uiState = MutableStateFlow<EmCommPhoneUiState>(EmCommPhoneUiState.Loading)
    val uiState: StateFlow<EmCommPhoneUiState> = _uiState.asStateFlow()

    /**
     * Holds the localized texts used as validation messages; it is filled once in init.
     */
    private val _content =
        MutableStateFlow<UiEmCommResidenceInformationContent?>(null)
    val content = _content

    /**
     * True while a save or delete request is running; saveContact checks it to ignore repeated
     * taps.
     */
    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    /**
     * Form inputs: the number keeps only its digits, and the two opt-in flags are what
     * updateFormState checks.
     */
    private val _phoneNumber = MutableStateFlow("")
    private val _phoneType = MutableStateFlow("")
    val _hasSmsOptIn = MutableStateFlow(false)
    private val _hasCallOptIn = MutableStateFlow(false)

    /**
     * Each handler copies only its own fields into this state, so fields set by other handlers
     * keep their values.
     */
    val _formState = MutableStateFlow(PhoneFormState())
    val formState: StateFlow<PhoneFormState> = _formState.asStateFlow()

    /**
     * Moves from Idle to Loading and then to Success or Error on each saveContact call; nothing
     * here sets it back to Idle.
     */
    val _saveState = MutableStateFlow<ResiPhoneSaveUiState>(ResiPhoneSaveUiState.Idle)
    val saveState: StateFlow<ResiPhoneSaveUiState> = _saveState.asStateFlow()

    /**
     * Set from outside and passed to the validation use case together with editingContactId.
     */
    val existingContacts = MutableStateFlow<List<Contact>>(emptyList())
    var editingContactId: String? = null
    var propertyOwnedId: String? = null
    private var currentUser: DomainUser? = null
    fun setPropertyCode(code: String) {
        propertyCode = code
    }

    /**
     * Clears only the form input and formState; saveState, isSubmitting, editingContactId and
     * existingContacts keep their values.
     */
    fun resetForm() {
        _phoneNumber.value = ""
        _phoneType.value = ""
        _hasSmsOptIn.value = false
        _hasCallOptIn.value = false
        _formState.value = PhoneFormState()
    }

    /**
     * Runs after the property initializers above, so _content already exists when the mapper's
     * content is stored.
     */
    init {
        _content.value = mapper.buildContent()
    }

    fun saveContact(
        contactId: String?,
        phone: String,
        phoneType: String,
        countryCode: String,
        preferredMethods: List<String>?
    ) {
        // Checked before launching, but the flag is only set inside the coroutine, just before the
        // request.
        if (_isSubmitting.value) return

        viewModelScope.launch {
            // With no propertyOwnedId the coroutine ends at once, and no state or error changes.
            propertyOwnedId?.let { ownedId ->
                // Create contact object
                val methods = preferredMethods?.map { method -> method.trim().lowercase() }?.distinct() ?: emptyList()
                // The stored value joins country code and number with no separator, e.g. "+1" and
                // "5550102000" give "+15550102000"; methods [" SMS ", "sms", "Call"] become
                // ["sms", "call"], and null becomes an empty list.
                val contact = Contact(
                    contactId,
                    "phone",
                    countryCode + phone,
                    phoneType,
                    methods
                )

                val request = ResiEmergencyCommunicationOptInRequest(
                    propertyOwnedId = ownedId,
                    contact = contact
                )

                _isSubmitting.value = true
                _saveState.value = ResiPhoneSaveUiState.Loading

                try {
                    // The cast throws ClassCastException for any other implementation; the catch
                    // below turns that into an Error state.
                    val useCase = getResiEmergencyCommunicationUseCase as DefaultGetResiEmergencyCommunicationUseCase
                    val api = useCase.resiBffApi

                    // A new contact has no id yet; an existing one is updated
                    val response = if (contactId != null) {
                        api.updateResiEmergencyCommunicationOptIn(request)
                    } else {
                        api.addResiEmergencyCommunicationOptIn(request)
                    }

                    // Cleared before the branch so that both outcomes re-enable submitting.
                    _isSubmitting.value = false

                    // Both branches choose the text in the same order: statusMessage, then
                    // message, then the fixed text.
                    if (response.isSuccessStatus()) {
                        _saveState.value = ResiPhoneSaveUiState.Success(
                            response.statusMessage ?: response.message ?: "Operation completed"
                        )
                    } else {
                        _saveState.value = ResiPhoneSaveUiState.Error(
                            null,
                            response.statusMessage ?: response.message
                            ?: "Operation completed"
                        )
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine stops normally; isSubmitting then
                    // stays as it was.
                    if (e is CancellationException) throw e
                    _isSubmitting.value = false
                    val errorMessage = e.message ?: "An unexpected error occurred. Please try again."
                    _saveState.value = ResiPhoneSaveUiState.Error(
                        e,
                        errorMessage
                    )
                    // Only thrown errors are tracked; a non-success response sets Error without an
                    // analytics event.
                    trackError(extractStatusMessage(errorMessage))
                }
            }
        }
    }

    /**
     * Deletes an emergency communication contact via API
     */
    fun deleteResiEmergencyCommunicationContact(
        propertyOwnedId: String,
        contactId: String,
        onResult: (Boolean) -> Unit
    ) {
        // Unlike saveContact, this does not check isSubmitting first and leaves saveState
        // untouched; the outcome reaches the caller only through onResult.
        viewModelScope.launch {
            _isSubmitting.value = true

            try {
                // Get the use case and access API via DefaultGetResiEmergencyCommunicationUseCase
                val useCase = getResiEmergencyCommunicationUseCase as DefaultGetResiEmergencyCommunicationUseCase
                val api = useCase.resiBffApi

                val request = ResiEmergencyCommunicationOptInDeleteContactRequest(
                    propertyOwnedId = propertyOwnedId,
                    contactId = contactId
                )
                val response = api.deleteResiEmergencyCommunicationContact(request)

                _isSubmitting.value = false

                // Only 200, 201 and 202 count as success; any other status gives onResult(false).
                if (response.statusCode == 200 || response.statusCode == 202 || response.statusCode == 201) {
                    onResult(true)
                } else {
                    onResult(false)
                }
            } catch (e: Throwable) {
                // A thrown error also gives onResult(false), after isSubmitting is cleared and
                // before the error is tracked.
                if (e is CancellationException) throw e
                _isSubmitting.value = false
                onResult(false)
                trackError(extractStatusMessage(e.message))
            }
        }
    }

    /**
     * When both boxes are checked, the call flag is cleared and the method is marked invalid with
     * the content's selectPreferredMethod text. Otherwise the call flag takes textChecked, and
     * updateFormState recomputes the method fields.
     */
    fun onOptInChanged(textChecked: Boolean, callChecked: Boolean) {
        if (textChecked && callChecked) {
            _hasCallOptIn.value = false
            _formState.update {
                it.copy(
                    isMethodValid = false,
                    methodError = content.value?.selectPreferredMethod.orEmpty()
                )
            }
            return
        }

        _hasCallOptIn.value = textChecked
        updateFormState()
    }


    fun validatePhoneNumber(
        number: String,
        selectedCountry: Country
    ) {

        // Keeps the first 15 digits, e.g. "(555) 010-2000" becomes "5550102000"; the country code
        // is added only when saving.
        _phoneNumber.value = number
            .filter { it.isDigit() }
            .take(15)
        val phone = _phoneNumber.value
        val contacts = existingContacts.value
        val currentEditingId = editingContactId
        val content = _content.value
        // The use case gets the content's texts so that its errors carry localized messages; while
        // content is null these messages are passed as null.
        val result = validatePhoneNumberUseCase(
            phoneNumber = phone,
            selectedCountry = selectedCountry,
            existingContacts = contacts,
            editingContactId = currentEditingId,
            invalidFormatMessage = content?.validPhone,
            duplicateNumberMessage = content?.phoneNumberAlreadyExists
        )

        // Both error kinds carry a message, so formState shows whichever error the use case
        // returned.
        val errorMessage = when (val error = result.error) {
            is ValidationError.InvalidFormat -> error.message
            is ValidationError.DuplicateNumber -> error.message
            null -> null
        }

        _formState.update {
            it.copy(
                isNumberValid = result.isValid,
                numberError = errorMessage
            )
        }
    }


    fun onPhoneTypeChanged(type: String) {
        _phoneType.value = type

        // Whitespace counts as blank, so "  " is invalid and gets the content's validType text.
        val valid = !type.isBlank()
        val phoneTypeError = if (type.isBlank()) {
            _content.value?.validType
        } else null

        _formState.update {
            it.copy(
                isTypeValid = valid,
                typeError = phoneTypeError
            )
        }


    }

    fun updateFormState() {
        // Valid when either opt-in flag is set; when both are false, methodError is an empty
        // string, and otherwise it is null.
        val formIsValid = _hasSmsOptIn.value || _hasCallOptIn.value
        val methodError = if (!formIsValid) "" else null
        _formState.update {
            it.copy(
                isMethodValid = formIsValid,
                methodError = methodError
            )
        }
    }

    /**
     * Builds and sends the analytics error event on viewModelScope, so it never blocks the caller.
     */
    private fun trackError(errorDetail: String) {
        viewModelScope.launch {
            // The user is fetched once and cached; if the fetch fails, it stays null and the next
            // error tries again.
            if (currentUser == null) {
                currentUser = withContext(Dispatchers.IO) {
                    try {
                        // blockingFirst blocks the calling thread, so it runs on the IO dispatcher.
                        userRepository.getUser().blockingFirst(null)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            val language = languageRepo.languageString
            // With no user, the event reports "visitor" and empty profile and golden ids.
            val currentUserTypeMembership: String = currentUser?.memberships ?: "visitor"
            val currentUserProfileId = currentUser?.profileId ?: ""
            val currentUserGoldenId = currentUser?.goldenId ?: ""

            val propertyCode = propertyCode ?: ""
            val event = mutableMapOf<String, Any?>(
                Pair("site_template", "mobile app"),
                Pair("site_section", "residences"),
                Pair("page_language", language),
                Pair("user_type", currentUserTypeMembership),
                Pair("user_id", currentUserProfileId),
                Pair("golden_id", currentUserGoldenId),
                Pair("upcoming_stay", ""),
                Pair(
                    "screen_title",
                    "profile:residence:emergency_communications_settings:error"
                ),
                Pair(
                    "property_code",
                    propertyCode
                ),
                Pair(
                    "property_type",
                    "PRIVATE_RESIDENCE"
                )
            )
            // These keys are added after the shared page fields, so error_detail holds the text
            // that extractErrorMessage takes from the status message.
            event.put("event_name", "error")
            event.put("error_detail", errorDetail.extractErrorMessage())
            event.put("error_source", "Residence Emergency Communications")

            // The event name "error" is passed both as the argument and inside the map.
            analyticsManager.trackEvent("error", event)
        }
    }

}
