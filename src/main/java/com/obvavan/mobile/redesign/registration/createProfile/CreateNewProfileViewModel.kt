/*
 * Runs a profile-creation form for a guest found by reservation. On construction it loads the
 * country list, fills in the email, phone and country from the arguments, and replaces the initial
 * LoadingState with a ContentState. Field edits come in through onAction, which copies the current
 * form and hands it to updateUiModel, where the submit flag is recomputed by isFormValid.
 * validateAndSubmit turns on the button's loading state, builds a request from the current state,
 * sends it through signUpUseCase, then calls navigate or turns on the error message. Phone
 * handling shares the loaded countries: findCountryForPhone picks a country by prefix and
 * extractPhoneNumber strips that prefix.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import android.content.Context
import android.telephony.TelephonyManager
import com.obvavan.core.data.parser.ModelParserImpl
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.utilities.cache.FSSharedPreCacheWrapper
import com.obvavan.mobile.datamodule.data.db.model.BrandInfo
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileFromReservationRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddressRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDevice
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileFromResCredentialsRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileMailRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfilePhoneRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileRequest
import com.obvavan.mobile.extensions.data.isPhoneNumber
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.DefaultCountryWrapper
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.InputType
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobile.widget.compose.toCountryItem
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * defaultCountryWrapper is not kept as a field; it is only used while building defaultCountry to
 * reach the telephony service.
 */
class CreateNewProfileViewModel internal constructor(
    private val argumentsData: CreateProfileArgumentsData,
    private val textRepository: TextRepository,
    defaultCountryWrapper: DefaultCountryWrapper,
    private val fsSharedPreCacheWrapper: FSSharedPreCacheWrapper,
    private val signUpUseCase: SignUpUseCase,
    private val cacheRepository: CacheRepository,
) : BaseBindingViewModel() {

    /**
     * Looked up once, at construction, from the "findReservation" text group.
     */
    val title = textRepository.getText("findReservation", "title")

    /**
     * Stays LoadingState until the init block publishes the form, and every handler below does
     * nothing until then, because each one needs a ContentState.
     */
    val mutableState = MutableStateFlow<UiState>(
        UiState.LoadingState
    )
    val state = mutableState.asStateFlow()

    /**
     * Empty until the init block fills it, so a phone lookup made before then falls back to
     * defaultCountry and strips only a leading zero.
     */
    private var countries: List<Country> = emptyList()

    // Fallback country taken from the SIM card's country code
    private val defaultCountry = Country().apply {
        // A null or empty SIM ISO, or any exception, gives an empty code; otherwise it is trimmed
        // and upper-cased, for example "gb" becomes "GB", so it can be compared with mCode in
        // findCountryForPhone.
        mCode = try {
            (defaultCountryWrapper.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .simCountryIso?.takeIf { it.isNotEmpty() } ?: ""
        } catch (e: Exception) {
            ""
        }.trim().uppercase(Locale.getDefault())
    }

    companion object {
        /**
         * Returns null when the state is not ContentState, and validateAndSubmit turns that null
         * into a failure.
         */
        fun buildFromReservationRequest(model: CreateNewProfileViewModel): MobileCreateProfileFromReservationRequest? {
            val arguments = model.argumentsData
            // Reads the live state when called, not any snapshot the caller holds.
            val state = (model.state.value as? UiState.ContentState)
            val profileRequest = state?.data?.let { profile ->
                val countryInput = profile.countryInput
                val phoneValue = profile.phoneInput.value.trim()
                // The number is rebuilt as the selected country's prefix plus the number stripped
                // of any known prefix and one leading zero. For example, with a prefix of "+44",
                // "07123" becomes "+44" + "7123".
                val phoneNumber = profile.phoneInput.countryItem.prefix + model.extractPhoneNumber(phoneValue)
                // The dropdown holds a country name, so it is mapped back to a code by name; if no
                // name matches, the dropdown text itself is sent as the country.
                val countryCode = model.countries.firstOrNull { it.mName == countryInput.value }?.mCode ?: countryInput.value
                ProfileRequest(
                    givenName = arguments.firstName,
                    surname = arguments.lastName,
                    email = profile.emailInput.value.trim(),
                    phone = ProfilePhoneRequest(phoneNumber = phoneNumber),
                    address = ProfileAddressRequest(isPrimary = false, country = countryCode),
                    mail = listOf(
                        ProfileMailRequest(
                            optIn = if (profile.electronicCommunicationChecked) "Explicit Opt In" else "Opted Out"
                        )
                    ),
                    devices = listOf(
                        ProfileDevice(token = model.cacheRepository.pushToken)
                    )
                )
            } ?: return null

            // The property code and the yacht flag are fixed, and the first name from the
            // arguments is sent both in the profile and as yachtFirstName.
            return MobileCreateProfileFromReservationRequest(
                confirmationNumber = arguments.confirmationNumber,
                propertyCode = "YCT",
                credentials = ProfileFromResCredentialsRequest(arguments.orsNameId),
                isYacht = true,
                yachtFirstName = arguments.firstName,
                profile = profileRequest
            )
        }
    }

    init {
        launch {
            // A thrown exception, including the one from !! when getCountries returns null, leaves
            // an empty list.
            countries = try {
                FSPhoneNumberUtil.getCountries()!!
            } catch (e: Exception) {
                listOf()
            }
            val countryItems = countries.map { it.toCountryItem() }

            // Picks the country from the prefix of the phone in the arguments, or falls back as
            // findCountryForPhone describes.
            val phoneCountry = findCountryForPhone(argumentsData.phone)

            // The header is shown only when both names are non-empty; otherwise guestName is null.
            val header = if (argumentsData.firstName.isNotEmpty() && argumentsData.lastName.isNotEmpty()) {
                "${argumentsData.firstName} ${argumentsData.lastName}"
            } else {
                null
            }

            val content = CreateNewProfileUiModel(
                firstNameInput = null,
                lastNameInput = null,
                guestName = header,
                emailInput = ArrivalDocumentInputType.TextInput(
                    type = InputType.EMAIL,
                    value = argumentsData.email,
                    label = "${textRepository.getText("createProfile", "email")}*",
                ),
                phoneInput = ArrivalDocumentInputType.PhoneInput(
                    value = extractPhoneNumber(argumentsData.phone),
                    label = "${textRepository.getText("signInForm", "phoneHint")}*",
                    countryItem = phoneCountry.toCountryItem(),
                    allCountries = countryItems,
                ),
                countryInput = ArrivalDocumentInputType.DropdownInput(
                    value = if (argumentsData.address.isNotEmpty()) {
                        countries.firstOrNull { it.mCode == argumentsData.address }?.mName ?: ""
                    } else "",
                    label = "${textRepository.getText("createProfile", "country")}*",
                    options = ImmutableList.copyOf(countryItems.map { it.name }),
                    placeholder = textRepository.getText("createProfile", "country")
                ),
                termsAndCondText = textRepository.getText("createProfile", "terms"),
                termsAndCondChecked = false,
                electronicCommunicationText = textRepository.getText("createProfile", "optInCommunication"),
                electronicCommunicationDisclaimer = textRepository.getPlain("createProfile", "disclaimer"),
                electronicCommunicationChecked = false,
                submitButton = textRepository.getText("global", "submit").uppercase(),
                submitButtonLoading = false,
                isSubmitEnabled = false,
                errorMessage = "",
                showErrorMessage = false,
            ).let { profile ->
                val error = textRepository.getText("createProfile", "error")
                // The error text is stored now but shown only once showErrorMessage is set.
                val profileModel = profile.copy(errorMessage = error)
                // termsAndCondChecked is false at this point, so isFormValid returns false and the
                // button always starts disabled, even with valid prefilled values.
                profileModel.copy(isSubmitEnabled = isFormValid(profileModel))
            }

            // The terms sheet starts hidden with no content.
            mutableState.value = UiState.ContentState(data = content, showTermsBottomSheet = false, termsBottomSheetContent = "")
        }
    }

    fun onAction(action: ActivityAction) {
        when (action) {
            is OnFirstNameUpdateAction -> {
                val value = action.value
                val state = (state.value as? UiState.ContentState)
                state?.let {
                    val form = it.data
                    // The first- and last-name fields can only change once they are non-null.
                    updateUiModel(form.copy(firstNameInput = form.firstNameInput?.copy(value = value)))
                }
            }
            is OnLastNameUpdateAction -> {
                val value = action.value
                val state = (state.value as? UiState.ContentState)
                state?.let {
                    val form = it.data
                    updateUiModel(form.copy(lastNameInput = form.lastNameInput?.copy(value = value)))
                }
            }
            is OnEmailUpdateAction -> {
                val value = action.value
                val state = (state.value as? UiState.ContentState)
                state?.let {
                    val form = it.data
                    updateUiModel(form.copy(emailInput = form.emailInput.copy(value = value)))
                }
            }
            is OnPhoneUpdateAction -> {
                val phoneNumber = action.value
                val state = (state.value as? UiState.ContentState)
                state?.let {
                    // The country is detected again from each typed value. A value with no
                    // matching prefix switches the country to the SIM or first country, and its
                    // stored value loses one leading zero.
                    val country = findCountryForPhone(phoneNumber)
                    val countryPhone = extractPhoneNumber(phoneNumber)
                    val form = it.data
                    updateUiModel(form.copy(phoneInput = form.phoneInput.copy(countryItem = country.toCountryItem(), value = countryPhone)))
                }
            }
            is OnCountryUpdateAction -> {
                val value = action.value
                val state = (state.value as? UiState.ContentState)
                state?.let {
                    val form = it.data
                    updateUiModel(form.copy(countryInput = form.countryInput.copy(value = value)))
                }
            }
            is OnTermsAndCondUpdateAction -> {
                // Ticking the terms box is the only way isFormValid can become true, because it
                // starts unticked.
                val value = action.value
                (state.value as? UiState.ContentState)?.let { contentState ->
                    updateUiModel(contentState.data.copy(termsAndCondChecked = value))
                }
            }
            is OnTermsAndCondClick -> {
                (state.value as? UiState.ContentState)?.let { contentState ->
                    val terms = try {
                        // A missing cache entry is parsed as an empty string; a parse exception or
                        // a null mTerms leaves the state unchanged.
                        val brandInfoJson = fsSharedPreCacheWrapper.getString("/brandinfo.json") ?: ""
                        ModelParserImpl(Gson()).parse(BrandInfo::class.java, brandInfoJson).mTerms
                    } catch (e: Exception) {
                        null
                    }
                    if (terms != null) {
                        // Only the sheet fields change; the form data is kept as it was.
                        mutableState.value = contentState.copy(
                            showTermsBottomSheet = true,
                            termsBottomSheetContent = terms,
                        )
                    }
                }
            }
            is OnElectronicCommunicationUpdateAction -> {
                val value = action.value
                (state.value as? UiState.ContentState)?.let { contentState ->
                    updateUiModel(contentState.data.copy(electronicCommunicationChecked = value))
                }
            }

        }
    }

    /**
     * Every write in this method copies the passed state, so the form is put back to that snapshot
     * with only the loading and error flags changed.
     */
    fun validateAndSubmit(
        state: UiState.ContentState,
        navigate: (String, String) -> Unit
    ) {
        launch {
            // The loading flag is set before the request is built, so the live state
            // buildFromReservationRequest reads holds the same form data as the snapshot.
            mutableState.value = state.copy(
                data = state.data.copy(submitButtonLoading = true)
            )

            try {
                val request = buildFromReservationRequest(this@CreateNewProfileViewModel)
                    ?: throw Exception("Request is null")

                // Any exception from the sign-up call skips navigation and lands in the catch
                // block.
                signUpUseCase.signUp(request)
                mutableState.value = state.copy(
                    data = state.data.copy(submitButtonLoading = false, showErrorMessage = false)
                )

                // navigate receives the trimmed email and the prefixed number, for example
                // "+447123", not the raw field text.
                val email = request.profile?.email ?: ""
                val phone = request.profile?.phone?.phoneNumber ?: ""

                navigate(email, phone)
            } catch (e: Exception) {
                // Covers a null request and a failed sign-up alike; both clear the loading flag
                // and show the stored error text.
                mutableState.value = state.copy(
                    data = state.data.copy(submitButtonLoading = false, showErrorMessage = true)
                )
            }
        }
    }

    /**
     * All four checks must pass: a valid email, a valid prefixed phone, a chosen country and
     * ticked terms.
     */
    private fun isFormValid(model: CreateNewProfileUiModel): Boolean {
        val phoneNumber = model.phoneInput.let {
            val countryCode = it.countryItem.prefix
            val countryPhone = it.value.trim()

            val phoneNumber = extractPhoneNumber(countryPhone)

            // With prefix "+44" and field value "07123", this gives "+447123", which is then
            // checked with isPhoneNumber.
            countryCode + phoneNumber
        }

        val email = model.emailInput.let {
            it.value.isNotBlank() && it.value.isValidEmail()
        }
        val phone = phoneNumber.isNotBlank() && phoneNumber.isPhoneNumber()
        // True when no country is chosen, so it is negated in the return.
        val country = model.countryInput.value.isBlank()
        val termsAccepted = model.termsAndCondChecked

        return email
                && phone
                && !country
                && termsAccepted
    }

    private fun findCountryForPhone(phone: String?): Country {
        if (!phone.isNullOrBlank()) {
            // The first country in list order whose prefix starts the number wins, so where
            // prefixes overlap the list order decides.
            val match = countries.firstOrNull { phone.startsWith(it.mPhonePrefix) }
            if (match != null) return match
        }
        // With no prefix match, the SIM country is used, then the first country in the list. If
        // the list is empty, the SIM-based fallback country is returned.
        return countries.firstOrNull { it.mCode == defaultCountry.mCode } ?: countries.firstOrNull() ?: defaultCountry
    }

    // Strips the country prefix and a leading zero from the number
    private fun extractPhoneNumber(phone: String?): String {
        // A null or blank number gives an empty string.
        if (phone.isNullOrBlank()) return ""
        var out: String = phone
        // Only the first matching prefix in list order is removed, and only once.
        countries.firstOrNull { out.startsWith(it.mPhonePrefix) }?.let {
            out = out.removePrefix(it.mPhonePrefix)
        }
        // Only one zero is removed, so "007" becomes "07".
        if (out.startsWith("0")) out = out.removePrefix("0")
        return out
    }

    /**
     * Whatever isSubmitEnabled the caller sets is replaced with a fresh isFormValid result. The
     * sheet fields are taken from the current state, and nothing happens unless that state is
     * ContentState.
     */
    fun updateUiModel(model: CreateNewProfileUiModel) {
        (state.value as? UiState.ContentState)?.let {
            val model = model.copy(isSubmitEnabled = isFormValid(model))
            mutableState.value = it.copy(data = model)
        }
    }

}
