/*
 * Drives a two-step arrival-document form for one guest: the guest's details first, then their
 * emergency contact, which is sent to the backend. The screen observes a title, a UiState flow
 * built by the page mapper, and top bar data filled from the reservation's property. Field edits
 * collect in formValues through onAction. Continuing seeds them with any saved contact and builds
 * the contact step from the country list loaded in init. Submitting posts the contact, reloads the
 * arrival checklist and shows success with its guests, or shows an error state and empties the
 * title.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import android.content.Context
import android.telephony.TelephonyManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactDetailsRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactRequest
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SetEmergencyContactRequestUseCase
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistGuestMapper
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.OnSubmitAction
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobile.widget.compose.toCountryItem
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ArrivalDocumentGuestInfoFormViewModel(
    private val confirmationNumber: String,
    private val targetGuestId: String,
    private val documentModel: ArrivalDocumentUiModel,
    private val emergencyContact: EmergencyContactUiModel?,
    textRepository: TextRepository,
    private val mapper: ArrivalDocumentGuestInfoFormPageMapper,
    private val guestMapper: ArrivalChecklistGuestMapper,
    defaultCountryWrapper: DefaultCountryWrapper,
    private val setEmergencyContactRequestUseCase: SetEmergencyContactRequestUseCase,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    private val getDomainProperty: GetDomainPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
) : BaseBindingViewModel() {

    /**
     * Emptied whenever an error state is shown, so the error screen has no title.
     */
    private val titleState = MutableStateFlow(textRepository.getText("arrivalDocument", "title"))
    val title: StateFlow<String> = titleState

    /**
     * Loading lasts only until init, which replaces it with the guest-details state right away.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiStateFlow = uiState.asStateFlow()

    private val selectedValues = mutableMapOf<String, Any>()
    /**
     * Keyed by field id; submitEmergencyInfo reads only the seven contact keys, and any key never
     * set is sent as an empty string.
     */
    private val formValues = mutableMapOf<String, String>()
    /**
     * A bare Country carrying only the SIM's code; it is used only to look up the matching entry
     * in countries by mCode.
     */
    private val defaultCountry = getDefaultSelectedCountry(defaultCountryWrapper.context)
    /**
     * Set by the first coroutine in init; reading it before that finishes throws, which the
     * callers' try blocks turn into the error state.
     */
    private lateinit var countries: List<Country>

    val topBarState: MutableStateFlow<TopBarData> = MutableStateFlow(TopBarData())

    init {
        buildUserInfoState()
        launch {
            countries = try {
                // A null result fails the !! and, like any other failure, leaves an empty list, on
                // which findCountryForPhone throws at first().
                FSPhoneNumberUtil.getCountries()!!
            } catch (_: Exception) {
                emptyList()
            }
        }
        // Reads the reservation stored on the device, then its property, and fills the chat and
        // contact entries of the top bar.
        launch {
            val reservation = getReservationUseCase.executeLocally(confirmationNumber)
            val property = getDomainProperty.executeSuspend(reservation.propertyCode)
            topBarState.value = TopBarData(
                propertyCode = property.chatCode,
                isChatAvailable = property.isChatAvailable,
                confirmationNumber = confirmationNumber,
                phoneNumber = property.phoneNumber,
                email = property.email
            )
        }
    }

    private fun findCountryForPhone(phone: String?): Country {
        // With no phone, the fallback is the list entry whose code matches the SIM country,
        // otherwise the first entry; an empty list throws NoSuchElementException.
        if (phone.isNullOrBlank()) return countries.firstOrNull { it.mCode == defaultCountry.mCode } ?: countries.first()
        // Takes the first entry in list order whose prefix starts the number, so an earlier,
        // shorter prefix wins over a longer one listed later.
        return countries.firstOrNull { phone.startsWith(it.mPhonePrefix) }
            ?: countries.firstOrNull { it.mCode == defaultCountry.mCode }
            ?: countries.first()
    }

    private fun stripPhonePrefix(phone: String?): String {
        if (phone.isNullOrBlank()) return ""
        val country = countries.firstOrNull { phone.startsWith(it.mPhonePrefix) }
        // For example, "+385911234567" with a listed prefix "+385" becomes "911234567"; a number
        // with no known prefix is returned unchanged.
        return if (country != null) phone.removePrefix(country.mPhonePrefix) else phone
    }

    private fun buildUserInfoState() {
        // Rebuilt from documentModel each time; formValues is untouched, so contact edits survive
        // going back.
        uiState.value = mapper.buildUserInfoState(documentModel)
    }

    /** Back from the emergency contact to the guest's details. */
    fun showPreviousStep() {
        buildUserInfoState()
    }

    /**
     * A field's new value is kept for the submit. The guest-details step's button opens the
     * emergency contact, filled with the saved one (its number without the prefix, which the
     * prefix picker shows); the emergency contact's button submits it.
     */
    fun onAction(action: ActivityAction) {
        when (action) {
            is OnInputFieldUpdate -> formValues[action.id] = action.newValue
            is OnContinueAction -> {
                // putIfAbsent keeps values the user already typed, so moving back and forth never
                // overwrites them with the saved contact; missing optional fields are stored as
                // "". The stored number keeps its prefix, while the form is shown the stripped
                // number.
                emergencyContact?.let {
                    formValues.putIfAbsent("contactName", it.name)
                    formValues.putIfAbsent("contactNumber", it.number)
                    formValues.putIfAbsent("email", it.email ?: "")
                    formValues.putIfAbsent("relationship", it.relationship ?: "")
                    formValues.putIfAbsent("countryOfResidence", it.residenceCountry ?: "")
                    formValues.putIfAbsent("residenceAddress", it.residenceAddress ?: "")
                    formValues.putIfAbsent("postalCode", it.residencePostcode ?: "")
                }
                // Fails when countries is not loaded yet or is empty, which shows the same error
                // state as a failed submit.
                try {
                    uiState.value = mapper.buildEmergencyInfoState(
                        countries.map { it.toCountryItem() },
                        findCountryForPhone(emergencyContact?.number).toCountryItem(),
                        emergencyContact?.copy(number = stripPhonePrefix(emergencyContact.number))
                    )
                } catch (_: Exception) {
                    uiState.value = UiState.SubmitErrorState(
                        title = mapper.textRepository.getText("arrivalDocument", "submitFailed"),
                        description = mapper.textRepository.getText("arrivalDocument", "submitFailedMessage"),
                        contactText = mapper.textRepository.getText("global", "chatWithUsCTA").uppercase(),
                        bottomButtonText = mapper.textRepository.getText("global", "close").uppercase()
                    )
                    titleState.value = ""
                }
            }
            is OnSubmitAction -> submitEmergencyInfo()
        }
    }

    companion object {
        private fun copyWithFlag(type: ArrivalDocumentInputType, hasError: Boolean): ArrivalDocumentInputType {
            return when (type) {
                is ArrivalDocumentInputType.TextInput -> type.copy(showError = hasError)
                is ArrivalDocumentInputType.DropdownInput -> type.copy(showError = hasError)
                is ArrivalDocumentInputType.DateInput -> type.copy(showError = hasError)
            }
        }

        // Country preselected from the SIM's country code, empty when unavailable
        private fun getDefaultSelectedCountry(context: Context): Country {
            val country = Country()
            val simCountryIso = try {
                // TelephonyManager returns a lowercase ISO country code, or an empty one when
                // there is no SIM; an error here also yields "".
                val iso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                if (iso.isNullOrEmpty()) "" else iso
            } catch (_: Exception) {
                ""
            }
            // Uppercased with Locale.ROOT so that mCode comparisons do not depend on the device
            // language.
            country.mCode = simCountryIso.trim().uppercase(Locale.ROOT)
            return country
        }
    }

    /**
     * Runs in a coroutine, so any failure in building, sending or reloading is caught below
     * instead of reaching the caller.
     */
    fun submitEmergencyInfo() {
        launch {
            try {
                val contactName = formValues.getOrDefault("contactName", "")
                val contactNumber = formValues.getOrDefault("contactNumber", "")
                val email = formValues.getOrDefault("email", "")
                val relationship = formValues.getOrDefault("relationship", "")
                val countryOfResidence = formValues.getOrDefault("countryOfResidence", "")
                val residenceAddress = formValues.getOrDefault("residenceAddress", "")
                val postalCode = formValues.getOrDefault("postalCode", "")

                // The prefix is inferred from the number, not from a picker selection. "911234567"
                // matches no prefix, so it gets the SIM country's prefix, or the first country's.
                // A number that already starts with a known prefix keeps that prefix once.
                val country = findCountryForPhone(contactNumber)
                val phone = "${country.mPhonePrefix}${stripPhonePrefix(contactNumber)}"

                // Optional fields left empty are sent as null; name and number are always sent,
                // even when empty.
                val request = GuestEmergencyContactRequest(
                    targetGuestId = targetGuestId,
                    data = GuestEmergencyContactDetailsRequest(
                        name = contactName,
                        number = phone,
                        email = email.ifEmpty { null },
                        relationship = relationship.ifEmpty { null },
                        residenceAddress = residenceAddress.ifEmpty { null },
                        residenceCountry = countryOfResidence.ifEmpty { null },
                        residencePostcode = postalCode.ifEmpty { null }
                    )
                )
                // The checklist is reloaded only after the contact is saved, so the guest list
                // passed to the next step reflects this submission.
                setEmergencyContactRequestUseCase.setEmergencyContactDetails(confirmationNumber, request)

                val checklist = getYachtArrivalChecklistUseCase.invoke(confirmationNumber)
                val guests = guestMapper.toGuestItems(checklist)

                // Loading is set and at once replaced by success; the success button carries the
                // reloaded guests for moving on to the next guest.
                launch {
                    uiState.value = UiState.LoadingState
                    uiState.value = UiState.SubmitSuccessfulState(
                        subtitle = mapper.textRepository.getText("arrivalDocument", "submitThankYouMessage"),
                        description = mapper.textRepository.getText("arrivalDocument", "docReminderMessage"),
                        secondDescription = mapper.textRepository.getText("arrivalDocument", "continueToNextMessage"),
                        buttonText = mapper.textRepository.getText("arrivalDocument", "continueToNextGuest"),
                        buttonAction = OnContinueToNextGuestAction(guests)
                    )
                }
            } catch (_: Exception) {
                // Any failure from the request, the reload or the guest mapping ends here, with
                // the title emptied as in onAction.
                uiState.value = UiState.SubmitErrorState(
                    title = mapper.textRepository.getText("arrivalDocument", "submitFailed"),
                    description = mapper.textRepository.getText("arrivalDocument", "submitFailedMessage"),
                    contactText = mapper.textRepository.getText("global", "chatWithUsCTA").uppercase(),
                    bottomButtonText = mapper.textRepository.getText("global", "close").uppercase()
                )
                titleState.value = ""
            }
        }
    }

}
