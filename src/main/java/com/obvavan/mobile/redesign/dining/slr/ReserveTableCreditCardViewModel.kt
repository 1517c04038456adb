/*
 * Runs the card-details step of a table reservation. loadData fetches the property, the country
 * list, the signed-in user and the booking policies, fills blanks in the request, and publishes a
 * page model through uiStateFlow. tokenizeRestaurantCreditCard sends the entered card for a token
 * and its last four digits, and onNext feeds that result back into the request and navigation. The
 * fields that loadData sets (restaurant, reserveTableRequest, domainProperty, countries) are read
 * later by fetchPolicies and tokenization, so loadData should run first.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.viewModelScope
import com.obvavan.core.extensions.parseDateWithTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.TextFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.kmp.features.creditcard.RestaurantTokeniseCreditCardUseCase
import com.obvavan.mobile.kmp.features.slr.model.request.BookingPoliciesRequest
import com.obvavan.mobile.kmp.features.slr.usecase.GetBookingPoliciesUseCase
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ReserveTableCreditCardViewModel(
    private val isFormEnabled: Boolean,
    private val mapper: ReserveTableCreditCardMapper,
    val formatter: DateTimeFormatter,
    private val getDomainUser: GetDomainUserUseCase,
    private val restaurantTokeniseCreditCardUseCase: RestaurantTokeniseCreditCardUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val countryRepository: CountryRepository,
    private val getBookingPoliciesUseCase: GetBookingPoliciesUseCase,
    private val textFormatter: TextFormatter
) : BaseBindingViewModel() {

    val uiStateFlow = MutableStateFlow<CreditCardUiState>(CreditCardUiState.LoadingState)
    /**
     * This is the same MutableStateFlow instance as uiStateFlow, not a read-only view, so a write
     * through either one is seen by both.
     */
    val readableUiState: MutableStateFlow<CreditCardUiState> = uiStateFlow

    private var restaurant: Restaurant? = null
    private var domainProperty: DomainProperty? = null
    private var reserveTableRequest: ReserveTableRequest = ReserveTableRequest()
    /**
     * Stays empty until loadData succeeds, and also when the repository call fails.
     */
    var countries: List<Country> = emptyList()

    fun loadData(
        propertyCode: String,
        restaurant: Restaurant?,
        reserveTableRequest: ReserveTableRequest,
        onRequestUpdated: (ReserveTableRequest) -> Unit
    ) {
        this.restaurant = restaurant
        this.reserveTableRequest = reserveTableRequest

        // Keeps a country already picked in an earlier success state, so a reload doesn't reset
        // it; on the first load this is the empty string.
        val currentUiModel = (uiStateFlow.value as? CreditCardUiState.SuccessState)?.uiModel
        val selectedCountry = currentUiModel?.country ?: ""

        viewModelScope.launch {
            try {
                domainProperty = getDomainPropertyUseCase.executeSuspend(
                    propertyCode
                )

                // A failed country fetch is swallowed here, so the page still loads, with no
                // country names and an empty country code.
                countries = try {
                    countryRepository.countries.await()
                } catch (e: Exception) {
                    emptyList()
                }

                val countryNames: List<String> = countries.map { it.mName }

                // Example: with no earlier pick and countries named [A, B], countryEn is "A" and
                // countryCode is A's code; with an empty list, both end up empty.
                val countryEn = selectedCountry.ifEmpty { countryNames.firstOrNull() ?: "" }
                val countryCode: String = countries.firstOrNull { it.mName == countryEn }?.mCode ?: ""

                val user = getDomainUser.getUser()
                // Values already on the request's card are kept, and country and code are filled
                // in only where they are blank.
                var requestWithCountry = reserveTableRequest.copy(
                    creditCard = reserveTableRequest.creditCard.copy(
                        country = reserveTableRequest.creditCard.country.ifEmpty { countryEn },
                        countryCode = reserveTableRequest.creditCard.countryCode.ifEmpty { countryCode }
                    )
                )

                // Prefill the card holder name for signed-in users
                if (user != noUser && requestWithCountry.creditCard.nameOnCard.isEmpty()) {
                    requestWithCountry = requestWithCountry.copy(
                        creditCard = requestWithCountry.creditCard.copy(nameOnCard = user.fullName)
                    )
                }

                // The caller gets the updated request before policies are fetched, so it has it
                // even if a later step throws and the state becomes ErrorState.
                onRequestUpdated(requestWithCountry)
                val policies = fetchPolicies()

                val pageContent = mapper.buildPageContent(isFormEnabled, requestWithCountry, countryNames, countryEn)

                uiStateFlow.value = CreditCardUiState.SuccessState(pageContent.copy(policies = policies))
            } catch (e: Exception) {
                uiStateFlow.value = CreditCardUiState.ErrorState
            }
        }
    }

    /**
     * Returns an empty list when there is no restaurant, no OpenTable id, no selected date or
     * time, or on any exception, so policy problems never fail the page. It reads the
     * reserveTableRequest field, not the country-filled copy.
     */
    private suspend fun fetchPolicies(): List<String> {
        val restaurant = restaurant ?: return emptyList()
        val openTableId = restaurant.openTable?.openTableId ?: return emptyList()

        if (reserveTableRequest.selectedDate.isEmpty() || reserveTableRequest.selectedTime.isEmpty()) return emptyList()

        return try {
            val dateTime = formatter.parseDateWithTime(
                reserveTableRequest.selectedTime,
                reserveTableRequest.selectedDate
            )
            // The parsed moment is sent as "yyyy-MM-dd" and "HH:mm" strings.
            val date = formatter.formatDateTime("yyyy-MM-dd", dateTime)
            val time = formatter.formatDateTime("HH:mm", dateTime)
            // A guest count that isn't numeric is sent as 0.
            val persons = reserveTableRequest.numberOfGuests.toIntOrNull() ?: 0
            val request = BookingPoliciesRequest(
                restaurantId = openTableId,
                date = date,
                time = time,
                numberOfGuests = persons
            )
            val response = getBookingPoliciesUseCase(request)

            // Null policy entries become empty strings before HTML formatting.
            response.policies.map {
                textFormatter.formatHtml(it.orEmpty())
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun tokenizeRestaurantCreditCard(uiModel: UiReserveTableCreditCardPageContent, onSuccess: (String, String) -> Unit) {
        viewModelScope.launch {
            try {
                // Maps the displayed country name back to its code; when no country matches, the
                // displayed text itself is sent.
                val selectedCountryCode = countries.firstOrNull { it.mName == uiModel.country }?.mCode ?: uiModel.country
                // The expiry digits are split into pairs, so "1226" becomes "12/26"; the card
                // number and CVC are passed as StringBuilders.
                val creditCard = com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard(
                    nameOnCard = uiModel.nameOnCard,
                    cardNumber = StringBuilder(uiModel.cardNumber),
                    cardCVC = StringBuilder(uiModel.cvc),
                    expiredAt = uiModel.expirationDate.chunked(2).joinToString("/"),
                    country = selectedCountryCode,
                    postCode = uiModel.zipCode,
                    address = uiModel.address
                )

                // An empty id is sent if loadData has not yet stored the property.
                val axpPropertyId = domainProperty?.axpPropertyId ?: ""

                val response = restaurantTokeniseCreditCardUseCase.tokenise(
                    creditCard = creditCard,
                    axpPropertyId = axpPropertyId,
                    reservationToken = this@ReserveTableCreditCardViewModel.reserveTableRequest.reservationToken
                )
                val stripeToken = response.stripeToken
                val cardNumber = response.last4
                // Any exception here, including one thrown from onSuccess, sets shouldHandleError
                // on the current success state. The finally block then reads that updated state
                // and clears isLoading, so the error flag is kept. Both steps do nothing unless
                // the state is SuccessState.
                onSuccess(stripeToken, cardNumber)
            } catch (e: Exception) {
                (readableUiState.value as? CreditCardUiState.SuccessState)?.let { state ->
                    uiStateFlow.value = CreditCardUiState.SuccessState(state.uiModel.copy(shouldHandleError = true))
                }
            } finally {
                // Always leave the loading state, whatever the outcome
                (readableUiState.value as? CreditCardUiState.SuccessState)?.let { state ->
                    uiStateFlow.value = CreditCardUiState.SuccessState(state.uiModel.copy(isLoading = false))
                }
            }
        }
    }

    /**
     * Validates and tokenises the entered card (ReserveTableActionRunnable branch 1); on success
     * the request gets the token and the card's last four digits, is handed back, and the flow
     * moves on with it.
     */
    fun onNext(
        onRequestUpdated: (ReserveTableRequest) -> Unit,
        request: ReserveTableRequest,
        onNavigateNext: (ReserveTableRequest, String) -> Unit
    ) {
        // Both callbacks capture and change this variable, so the token is applied on top of the
        // card data most recently passed to onCardEntered.
        var updated = request
        val onCardEntered = { entered: ReserveTableRequest ->
            updated = entered
            onRequestUpdated(entered)
        }
        // Stores last4 on the card and the token on the request, reports the result, then
        // navigates with the same request and token.
        val onTokenised = { stripeToken: String, last4: String ->
            updated = updated.copy(creditCard = updated.creditCard.copy(last4 = last4), stripeToken = stripeToken)
            onRequestUpdated(updated)
            onNavigateNext(updated, stripeToken)
        }
        // The runnable is built and invoked at once.
        ReserveTableActionRunnable(this, onCardEntered, request, onTokenised, 1)()
    }
}
