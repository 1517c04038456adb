package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import android.content.Context
import android.telephony.TelephonyManager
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
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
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

    private val titleState = MutableStateFlow(textRepository.getText("arrivalDocument", "title"))
    val title: StateFlow<String> = titleState

    private val uiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiStateFlow = uiState.asStateFlow()

    private val selectedValues = mutableMapOf<String, Any>()
    private val formValues = mutableMapOf<String, String>()
    private val defaultCountry = getDefaultSelectedCountry(defaultCountryWrapper.context)
    private lateinit var countries: List<Country>

    val topBarState: MutableStateFlow<TopBarData> = MutableStateFlow(TopBarData())

    init {
        // Replaces the initial LoadingState synchronously, before the coroutines below run.
        buildUserInfoState()
        launchInScope {
            // Loaded asynchronously; a submit before this assignment finishes reads an
            // uninitialised lateinit and ends in the error state.
            countries = try {
                FSPhoneNumberUtil.getCountries()!!
            } catch (_: Exception) {
                emptyList()
            }
        }
        launchInScope {
            val reservation = getReservationUseCase.getReservation(confirmationNumber)
            val property = getDomainProperty.getProperty(reservation.propertyId)
            topBarState.value = TopBarData(
                title = property.name,
                subTitle = confirmationNumber,
                address = property.address,
                propertyImage = property.imageUrl,
                isYacht = property.isYacht
            )
        }
    }

    /**
     * Falls back to the SIM default country, then to the first list entry; first() throws when the
     * list is empty, and submitEmergencyInfo's catch turns that into the error state.
     */
    private fun findCountryForPhone(phone: String?): Country {
        if (phone.isNullOrBlank()) return countries.firstOrNull { it.mCode == defaultCountry.mCode } ?: countries.first()
        // The first prefix match in list order wins, so the list order decides between overlapping
        // prefixes.
        return countries.firstOrNull { phone.startsWith(it.mPhonePrefix) }
            ?: countries.firstOrNull { it.mCode == defaultCountry.mCode }
            ?: countries.first()
    }

    private fun stripPhonePrefix(phone: String?): String {
        if (phone.isNullOrBlank()) return ""
        // Uses the same first-match rule as findCountryForPhone, so the prefix removed here is the
        // one re-added in submitEmergencyInfo.
        val country = countries.firstOrNull { phone.startsWith(it.mPhonePrefix) }
        return if (country != null) phone.removePrefix(country.mPhonePrefix) else phone
    }

    private fun buildUserInfoState() {
        uiState.value = mapper.buildUserInfoState(documentModel)
    }

    companion object {
        /**
         * Keeps the input's variant and other fields, changing only hasError.
         */
        private fun copyWithFlag(type: ArrivalDocumentInputType, hasError: Boolean): ArrivalDocumentInputType {
            return when (type) {
                is ArrivalDocumentInputType.TextInput -> type.copy(hasError = hasError)
                is ArrivalDocumentInputType.DropdownInput -> type.copy(hasError = hasError)
                is ArrivalDocumentInputType.PhoneInput -> type.copy(hasError = hasError)
            }
        }

        // Country preselected from the SIM's country code, empty when unavailable
        private fun getDefaultSelectedCountry(context: Context): Country {
            val country = Country()
            val simCountryIso = try {
                val iso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                if (iso.isNullOrEmpty()) "" else iso
            } catch (_: Exception) {
                ""
            }
            // The SIM ISO code is upper-cased so it can be compared with Country.mCode. A missing
            // SIM or service error leaves it empty, which only matches a country with an empty
            // code.
            country.mCode = simCountryIso.trim().uppercase(Locale.getDefault())
            return country
        }
    }

    fun submitEmergencyInfo() {
        launchInScope {
            try {
                val contactName = formValues.getOrDefault("contactName", "")
                val contactNumber = formValues.getOrDefault("contactNumber", "")
                val email = formValues.getOrDefault("email", "")
                val relationship = formValues.getOrDefault("relationship", "")
                val countryOfResidence = formValues.getOrDefault("countryOfResidence", "")
                val residenceAddress = formValues.getOrDefault("residenceAddress", "")
                val postalCode = formValues.getOrDefault("postalCode", "")

                // A number starting with known prefix P followed by R is rebuilt as P + R. Without
                // a match, the default country's prefix goes in front of the whole number. A blank
                // number becomes just the default prefix.
                val country = findCountryForPhone(contactNumber)
                val phone = "${country.mPhonePrefix}${stripPhonePrefix(contactNumber)}"

                val request = GuestEmergencyContactRequest(
                    targetGuestId = targetGuestId,
                    emergencyContact = GuestEmergencyContactDetailsRequest(
                        name = contactName,
                        phone = phone,
                        email = email.ifEmpty { null },
                        relationship = relationship.ifEmpty { null },
                        residentialAddress = residenceAddress.ifEmpty { null },
                        countryOfResidence = countryOfResidence.ifEmpty { null },
                        postalCode = postalCode.ifEmpty { null }
                    )
                )
                setEmergencyContactRequestUseCase.setEmergencyContactRequest(confirmationNumber, request)

                // The checklist is fetched again after the write so the next-guest action carries
                // the updated guest list.
                val checklist = getYachtArrivalChecklistUseCase.getYachtArrivalChecklist(confirmationNumber)
                val guests = guestMapper.toGuestItems(checklist)

                launchInScope {
                    // LoadingState is emitted right before the success state in the same
                    // coroutine.
                    uiState.value = UiState.LoadingState
                    uiState.value = UiState.SubmitSuccessfulState(
                        title = mapper.textRepository.getText("arrivalDocument", "submitThankYouMessage"),
                        subtitle = mapper.textRepository.getText("arrivalDocument", "docReminderMessage"),
                        topText = mapper.textRepository.getText("arrivalDocument", "continueToNextMessage"),
                        buttonText = mapper.textRepository.getText("arrivalDocument", "continueToNextGuest"),
                        action = OnContinueToNextGuestAction(guests)
                    )
                }
            } catch (_: Exception) {
                uiState.value = UiState.SubmitErrorState(
                    title = mapper.textRepository.getText("arrivalDocument", "submitFailed"),
                    subtitle = mapper.textRepository.getText("arrivalDocument", "submitFailedMessage"),
                    chatWithUsButtonTxt = mapper.textRepository.getText("global", "chatWithUsCTA").uppercase(),
                    closeButtonTxt = mapper.textRepository.getText("global", "close").uppercase()
                )
                // The page title is cleared so the error state shows without it.
                titleState.value = ""
            }
        }
    }

}
