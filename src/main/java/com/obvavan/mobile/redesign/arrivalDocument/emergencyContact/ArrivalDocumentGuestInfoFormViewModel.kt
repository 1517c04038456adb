/*
 * Backs the emergency-contact form for a guest's arrival documents. At construction it works out a
 * default country from the SIM, loads the country list, builds the first UI state from any
 * existing contact data and fetches top-bar contact details for the property. The form writes its
 * entries into formValues under the INPUT_ keys. submitEmergencyInfo reads those entries back,
 * rebuilds the full phone number from the country list and sends the request. On success it logs
 * analytics and navigates; on failure it swaps the UI state to an error.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactDetailsRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.GuestEmergencyContactRequest
import com.obvavan.mobile.kmp.features.bff.usecase.SetEmergencyContactRequestUseCase
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobile.widget.compose.toCountryItem

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ArrivalDocumentGuestInfoFormViewModel(
    private val arguments: EmergencyContactArguments,
    textRepository: TextRepository,
    private val mapper: EmergencyContactPageMapper,
    defaultCountryWrapper: DefaultCountryWrapper,
    private val setEmergencyContactRequestUseCase: SetEmergencyContactRequestUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    companion object {
        private const val INPUT_CONTACT_NAME = "contactName"
        private const val INPUT_CONTACT_NUMBER = "contactNumber"
        private const val INPUT_EMAIL = "email"
        private const val INPUT_RELATIONSHIP = "relationship"
        private const val INPUT_COUNTRY_OF_RESIDENCE = "countryOfResidence"
        private const val INPUT_RESIDENCE_ADDRESS = "residenceAddress"
        private const val INPUT_POSTAL_CODE = "postalCode"

        /**
         * Returns a copy of the input with only the enabled flag changed. The when covers each of
         * the three input subtypes, so it needs no else branch.
         */
        fun ArrivalDocumentInputType.withEnabled(enabled: Boolean): ArrivalDocumentInputType {
            return when (this) {
                is ArrivalDocumentInputType.TextInput -> copy(enabled = enabled)
                is ArrivalDocumentInputType.PhoneInput -> copy(enabled = enabled)
                is ArrivalDocumentInputType.DropdownInput -> copy(enabled = enabled)
            }
        }
    }

    /**
     * Kept mutable so a failed submit can clear the title to an empty string; title below exposes
     * the same flow as read-only.
     */
    val titleFlow: MutableStateFlow<String?> =
        MutableStateFlow(
            textRepository.getText("arrivalChecklist", "emergencyContactTitle")
        )
    val title: StateFlow<String?> = titleFlow

    private val uiStateFlow = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()
    /**
     * Read only when the request is built, where it is passed next to the target guest id.
     */
    var applyToAllChecked = false

    /**
     * Holds the current form entries keyed by the INPUT_ constants. submitEmergencyInfo treats a
     * missing key as an empty string.
     */
    internal val formValues = mutableMapOf<String, String>()
    val defaultCountry: Country
    private lateinit var countries: List<Country>
    val topBarDataFlow = MutableStateFlow(TopBarData())

    init {
        defaultCountry = run {
            val context = defaultCountryWrapper.context
            // A null ISO value or any exception from the telephony lookup gives an empty code. In
            // that case the default country has no code to match in findCountryByPhone.
            val defaultCountryCode = try {
                val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telManager.simCountryIso?.trim()?.uppercase(Locale.ROOT) ?: ""
            } catch (e: Exception) {
                ""
            }

            Country().apply {
                mCode = defaultCountryCode
            }
        }
        launch {
            // Any failure while loading the list leaves countries empty. Prefix matching then
            // finds nothing and phone numbers pass through unchanged.
            countries = try {
                @Suppress("UNCHECKED_CAST")
                FSPhoneNumberUtil.getCountries() as List<Country>
            } catch (e: Exception) {
                emptyList()
            }
        }
        // For display, the number in the mapped UI model has its prefix stripped. The seeded
        // formValues entry keeps the number exactly as stored.
        val existingData = arguments.emergencyContactData
        uiStateFlow.value = mapper.mapGuestInfoForm(
            countries = countries.map { it.toCountryItem() },
            selectedPrefix = findCountryByPhone(existingData?.number).toCountryItem(),
            contactData = existingData?.let {
                EmergencyContactUiModel(
                    name = it.name,
                    number = stripPhonePrefix(it.number),
                    relationship = it.relationship,
                    email = it.email,
                    residenceAddress = it.residenceAddress,
                    residenceCountry = it.residenceCountry,
                    residencePostcode = it.residencePostcode
                )
            },
            primaryGuest = arguments.isPrimaryGuest,
        )
        // putIfAbsent keeps any value already in the map and only fills in missing keys.
        if (existingData != null) {
            formValues.putIfAbsent(INPUT_CONTACT_NAME, existingData.name)
            formValues.putIfAbsent(INPUT_CONTACT_NUMBER, existingData.number)
            formValues.putIfAbsent(INPUT_EMAIL, existingData.email ?: "")
            formValues.putIfAbsent(INPUT_RELATIONSHIP, existingData.relationship ?: "")
            formValues.putIfAbsent(INPUT_COUNTRY_OF_RESIDENCE, existingData.residenceCountry ?: "")
            formValues.putIfAbsent(INPUT_RESIDENCE_ADDRESS, existingData.residenceAddress ?: "")
            formValues.putIfAbsent(INPUT_POSTAL_CODE, existingData.residencePostcode ?: "")
        }

        // Runs separately from the form setup, so the top bar keeps its default TopBarData until
        // the property lookup returns.
        launch {
            val resPropertyResponse =
                getDomainPropertyUseCase.executeSuspend(arguments.propertyCode)
            topBarDataFlow.value = TopBarData(
                resPropertyResponse.chatCode,
                resPropertyResponse.isChatAvailable,
                arguments.confirmationNumber,
                resPropertyResponse.phoneNumber,
                resPropertyResponse.email
            )
        }
    }

    /**
     * Picks the first country, in list order, whose prefix starts the phone string. Otherwise it
     * falls back to the country matching the SIM code, then to the last country in the list, then
     * to the bare default country. Because the first match wins, a shorter prefix listed earlier
     * takes the number before a longer one listed later.
     */
    private fun findCountryByPhone(phone: String?): Country {
        if (!phone.isNullOrBlank()) {
            val matched = countries.find { phone.startsWith(it.mPhonePrefix) }
            if (matched != null) return matched
        }
        return countries.find { it.mCode == defaultCountry.mCode } ?: countries.lastOrNull() ?: defaultCountry
    }

    /**
     * Worked example: "+447700900123" matched to a country with prefix "+44" gives "7700900123". A
     * blank input gives an empty string, and a number with no matching prefix comes back
     * unchanged.
     */
    private fun stripPhonePrefix(phone: String?): String {
        if (phone.isNullOrBlank()) return ""
        val country = countries.find { phone.startsWith(it.mPhonePrefix) } ?: return phone
        return phone.removePrefix(country.mPhonePrefix)
    }

    /**
     * Sends nothing if no reservation is found for the confirmation number and property. The fixed
     * keys are added after the reservation parameters, so they replace any entries with the same
     * names.
     */
    fun trackEmergencyContactScreen() {
        viewModelScope.launch {
            val response =
                getReservationUseCase.getReservationForAnalytics(
                    arguments.confirmationNumber,
                    arguments.propertyCode,
                ) ?: return@launch

            val analyticsParams =
                buildMap {
                    putAll(response.reservationAnalyticsParams())
                    put("event_name", "form_view")
                    put("form_name", "App - Yacht: Emergency Contact")
                    put("screen_title", "yacht:arrival_checklist:emergency_contact")
                }

            analyticsManager.trackScreenWithMap(
                "yacht:arrival_checklist:emergency_contact",
                analyticsParams,
            )
        }
    }

    /**
     * Unlike the screen event, this event is still sent without reservation data; only the fixed
     * form keys are included then.
     */
    private fun trackEmergencyContactSubmissionSuccessfully() {
        viewModelScope.launch {
            val response =
                getReservationUseCase.getReservationForAnalytics(
                    arguments.confirmationNumber,
                    arguments.propertyCode,
                )

            val analyticsParams =
                buildMap {
                    if (response != null) {
                        putAll(response.reservationAnalyticsParams())
                    }
                    put("event_name", "form_submit")
                    put("form_name", "App - Yacht: Emergency Contact")
                }

            analyticsManager.trackEvent("form_submit", analyticsParams)
        }
    }

    fun submitEmergencyInfo(navigate: () -> Unit) {
        launch {
            try {
                val name = formValues.getOrDefault(INPUT_CONTACT_NAME, "")
                val number = formValues.getOrDefault(INPUT_CONTACT_NUMBER, "")
                val email = formValues.getOrDefault(INPUT_EMAIL, "")
                val relationship = formValues.getOrDefault(INPUT_RELATIONSHIP, "")
                val residenceCountry = formValues.getOrDefault(INPUT_COUNTRY_OF_RESIDENCE, "")
                val residenceAddress = formValues.getOrDefault(INPUT_RESIDENCE_ADDRESS, "")
                val residencePostcode = formValues.getOrDefault(INPUT_POSTAL_CODE, "")
                // For a number typed without a prefix, no country matches, so the fallback
                // country's prefix is prepended to the unchanged digits. For example, "7700900123"
                // becomes "+447700900123" when the fallback country's prefix is "+44". An empty
                // number yields just that prefix.
                val selectedCountry = findCountryByPhone(number)
                val fullPhoneNumber = selectedCountry.mPhonePrefix.orEmpty() + stripPhonePrefix(number)

                // Name is trimmed and always sent. Email is not trimmed and becomes null only when
                // empty. The other optional fields become null when blank after trimming.
                val request = GuestEmergencyContactRequest(
                    arguments.targetGuestId,
                    applyToAllChecked,
                    GuestEmergencyContactDetailsRequest(
                        name = name.trim(),
                        number = fullPhoneNumber,
                        email = email.takeIf { it.isNotEmpty() },
                        relationship = relationship.trim().takeIf { it.isNotEmpty() },
                        residenceAddress = residenceAddress.trim().takeIf { it.isNotEmpty() },
                        residenceCountry = residenceCountry.trim().takeIf { it.isNotEmpty() },
                        residencePostcode = residencePostcode.trim().takeIf { it.isNotEmpty() },
                    ),
                )
                setEmergencyContactRequestUseCase.setEmergencyContactDetails(
                    arguments.confirmationNumber,
                    request,
                )
                // Tracking and navigation run only after the use case returns without throwing.
                trackEmergencyContactSubmissionSuccessfully()
                navigate()
            } catch (e: Exception) {
                // Any exception from reading values, building the request or submitting lands
                // here. The form is replaced with an error state whose call-to-action and button
                // labels are uppercased with Locale.ROOT, so the result does not depend on the
                // device language.
                uiStateFlow.value =
                    UiState.SubmitErrorState(
                        title = mapper.textRepository.getText("arrivalDocument", "submitFailed"),
                        description = mapper.textRepository.getText("arrivalDocument", "submitFailedMessage"),
                        contactText = mapper.textRepository.getText("global", "chatWithUsCTA").uppercase(Locale.ROOT),
                        bottomButtonText = mapper.textRepository.getText("global", "close").uppercase(Locale.ROOT),
                    )

                titleFlow.value = ""
            }
        }
    }
}
