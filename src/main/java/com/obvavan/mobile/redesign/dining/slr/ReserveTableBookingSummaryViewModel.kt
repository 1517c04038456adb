/*
 * Builds the booking summary page for a table reservation from the request, the chosen experience
 * and the restaurant, and publishes it through a state flow. loadData launches one coroutine on
 * the view model scope. The coroutine takes localized strings and a date formatter from the
 * mapper, assembles the reservation, contact, card and price sections, then replaces the initial
 * LoadingState with a SuccessState holding the whole page. The card section is empty when no card
 * number is present. The price section and estimated total are empty unless the selected
 * experience is an Experience. The hasCreditCard and hasPrice flags follow the same two tests.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.extensions.endOfMonth
import com.obvavan.mobile.kmp.utils.normalizeText
import com.obvavan.mobile.redesign.dining.slr.model.ExperienceType
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.redesign.dining.slr.model.UiPriceItem
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent
import com.obvavan.mobile.redesign.dining.slr.model.UiSummaryItem
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds no data besides the state flow, so everything on the page comes from the arguments of the
 * loadData call whose coroutine writes last.
 */
class ReserveTableBookingSummaryViewModel(private val mapper: ReserveTableBookingSummaryMapper) :
    BaseBindingViewModel() {

    /**
     * Starts in LoadingState until the first loadData coroutine completes; the only value written
     * afterwards is a SuccessState.
     */
    private val mutableState =
        MutableStateFlow<ReserveTableBookingSummaryUiState>(ReserveTableBookingSummaryUiState.LoadingState)
    val state = mutableState

    /**
     * restaurant may be null, in which case the restaurant row shows an empty value. Each call
     * launches its own coroutine, so overlapping calls each write a SuccessState and the one that
     * finishes last is what the state holds.
     */
    fun loadData(
        restaurant: Restaurant?,
        reserveTableRequest: ReserveTableRequest,
        selectedExperience: ExperienceType,
    ) {
        viewModelScope.launch {
            // All text and date formatting come from the mapper, so this view model only combines
            // values it is handed.
            val text = mapper.textProvider
            val dateTimeFormatter = mapper.dateTimeFormatter

            // Static Text
            val reserveTableTitle = text.getText("seamlessReservation", "reserveTable")
            val bookingSummary = text.getText("seamlessReservation", "bookingSummary")
            val reservationDetails = text.getText("seamlessReservation", "reservationDetails")
            val edit = text.getText("global", "edit")
            val contactDetails = text.getText("seamlessReservation", "contactDetails")
            val creditCardLabel = text.getText("seamlessReservation", "creditCardDetails")
            val priceDetails = text.getText("seamlessReservation", "priceDetails")
            val estimatedTotal = text.getText("seamlessReservation", "estimatedTotal")
            val taxesDisclaimer = text.getText("seamlessReservation", "taxesDisclaimer")
            // Only the general disclaimer is read with getPlain rather than getText, and it is
            // passed on as termsText.
            val generalDisclaimer = text.getPlain("seamlessReservation", "generalDisclaimer")
            val additionalTaxesDisclaimer =
                text.getText("seamlessReservation", "additionalTaxesDisclaimer")
            val poweredBy = text.getText("seamlessReservation", "poweredBy")
            val confirm = text.getText("seamlessReservation", "confirm")
            val openTableUserAgreement = text.getText("seamlessReservation", "openTableUserAgreement")
            val privacyNotice = text.getText("seamlessReservation", "privacyNotice")
            val fsPrivacyPolicy = text.getText("seamlessReservation", "fsPrivacyPolicy")

            // Reservation Details
            val restaurantTitle = text.getText("seamlessReservation", "restaurant")
            val restaurantValue = restaurant?.name.orEmpty()

            val dateTitle = text.getText("seamlessReservation", "date")
            // The request carries the date as text in the "MMM d, YYYY" pattern; it is parsed with
            // that pattern and then rewritten in MM/dd/yyyy form.
            val dateValue = dateTimeFormatter.formatDateTime(
                "MM/dd/yyyy",
                dateTimeFormatter.parseDateTimeWithPattern(reserveTableRequest.selectedDate, "MMM d, YYYY")
            )

            val timeTitle = text.getText("seamlessReservation", "time")
            val timeValue = reserveTableRequest.selectedTimeSlot

            val numberOfGuestsTitle = text.getText("seamlessReservation", "numberOfGuests")
            val numberOfGuestsValue = reserveTableRequest.numberOfGuests

            val seatingTypeTitle = text.getText("seamlessReservation", "seatingTypes")
            // normalizeText is applied only to the seating type; the other request values appear
            // exactly as stored.
            val seatingTypeValue = reserveTableRequest.selectedSeatingType.normalizeText()

            val diningTypeTitle = text.getText("seamlessReservation", "diningType")
            // The dining type row shows the experience's name whether or not it is a priced
            // Experience.
            val diningTypeValue = selectedExperience.name

            // The order of this list is the order the rows are handed to reservationDetails.
            val details = listOf(
                UiSummaryItem(restaurantTitle, restaurantValue),
                UiSummaryItem(dateTitle, dateValue),
                UiSummaryItem(timeTitle, timeValue),
                UiSummaryItem(numberOfGuestsTitle, numberOfGuestsValue),
                UiSummaryItem(seatingTypeTitle, seatingTypeValue),
                UiSummaryItem(diningTypeTitle, diningTypeValue)
            )

            // Contact Details
            val firstNameTitle = text.getText("seamlessReservation", "name")
            // First and last name are joined with one space, so an empty first name still leaves a
            // leading space, e.g. " Smith".
            val firstNameValue = "${reserveTableRequest.firstName} ${reserveTableRequest.lastName}"

            val emailTitle = text.getText("seamlessReservation", "email")
            val emailValue = reserveTableRequest.email

            val phoneNumberTitle = text.getText("seamlessReservation", "phoneNumber")
            val phoneNumberValue = reserveTableRequest.phoneNumber

            val occasionTitle = text.getText("seamlessReservation", "occasion")
            val occasionValue = reserveTableRequest.occasion

            val specialRequestTitle =
                text.getText("seamlessReservation", "specialRequest")
            val specialRequestValue = reserveTableRequest.specialNote

            // Occasion and special request are listed even when empty, since their values are used
            // as stored.
            val contactDetailsData = listOf(
                UiSummaryItem(firstNameTitle, firstNameValue),
                UiSummaryItem(emailTitle, emailValue),
                UiSummaryItem(phoneNumberTitle, phoneNumberValue),
                UiSummaryItem(occasionTitle, occasionValue),
                UiSummaryItem(specialRequestTitle, specialRequestValue)
            )

            // Payment Details
            val creditCard = reserveTableRequest.creditCard
            // An empty card number means no card: the whole card section becomes an empty list,
            // and hasCreditCard below becomes false by the same test.
            val creditCardData = if (creditCard.cardNumber.isEmpty()) {
                emptyList()
            } else {
                listOf(
                    UiSummaryItem(
                        text.getText("seamlessReservation", "name"),
                        creditCard.nameOnCard
                    ),
                    UiSummaryItem(
                        text.getText("seamlessReservation", "cardNumber"),
                        // Masks all but the last four digits and groups the result by four
                        if (creditCard.cardNumber.length < 4) {
                            // Numbers of one to three characters are shown exactly as entered,
                            // with no masking or grouping.
                            creditCard.cardNumber
                        } else {
                            // For "123456789012" the last four "9012" are left-padded with '*' to
                            // the full length, giving "********9012". That is then split into
                            // fours from the left as "**** **** 9012". A length that is not a
                            // multiple of four leaves a shorter final group.
                            creditCard.cardNumber.takeLast(4)
                                .padStart(creditCard.cardNumber.length, '*')
                                .chunked(4)
                                .joinToString(" ")
                        }
                    ),
                    UiSummaryItem(
                        text.getText("seamlessReservation", "expiryDate"),
                        if (creditCard.cardExpirationDate.isEmpty()) {
                            ""
                        } else {
                            // An expiry such as "0427" is parsed as month 04 of year 27, passed
                            // through endOfMonth, and printed back in MM/yy form; an empty expiry
                            // shows as an empty string.
                            dateTimeFormatter.formatDateTime(
                                "MM/yy",
                                dateTimeFormatter.parseDateTimeWithPattern(creditCard.cardExpirationDate, "MMyy").endOfMonth()
                            )
                        }
                    ),
                    UiSummaryItem(
                        text.getText("seamlessReservation", "cardAddress"),
                        creditCard.address
                    ),
                    UiSummaryItem(
                        text.getText("creditCard", "country"),
                        creditCard.country
                    ),
                    UiSummaryItem(
                        text.getText("seamlessReservation", "zipCode"),
                        creditCard.zipCode
                    )
                )
            }

            // Price Details
            val isExperience = selectedExperience is ExperienceType.Experience
            // Any selection that is not an Experience gets no price rows at all, and hasPrice is
            // false for it.
            val priceItems = if (!isExperience) emptyList() else {
                buildList {
                    // The cast matches the isExperience check above. A missing pricePerCover, or
                    // an amount that is not a number, counts as 0.0 below.
                    val cover = (selectedExperience as ExperienceType.Experience).pricePerCover
                    val currencyCode = selectedExperience.currency

                    val coverAmount = cover?.amount?.toDoubleOrNull() ?: 0.0
                    // Currency.getInstance needs a valid ISO 4217 code and throws
                    // IllegalArgumentException otherwise. The symbol is the one for the default
                    // locale, e.g. "$" for USD in a US locale.
                    val currencySymbol = Currency.getInstance(currencyCode).symbol
                    // With numberOfGuests "2", amount "25" and currency USD, the row reads "2 x
                    // $25.00" with total "USD 50.00".
                    val coversValue =
                        "${reserveTableRequest.numberOfGuests} x $currencySymbol${"%.2f".format(coverAmount)}"
                    val coversTotal =
                        "$currencyCode ${"%.2f".format(reserveTableRequest.numberOfGuests.toInt() * coverAmount)}"
                    // The first price row is always the cover line, labelled with the experience's
                    // name.
                    add(UiPriceItem(selectedExperience.name, coversValue, coversTotal))

                    // Add each add-on
                    if (reserveTableRequest.addOnQuantities.isNotEmpty()) {
                        // Add-on rows follow the map's iteration order. Each unit price shows the
                        // experience currency's symbol, while the total shows the add-on's own
                        // currency code, or an empty code when its price is missing.
                        reserveTableRequest.addOnQuantities.forEach { (addOn, quantity) ->
                            val price = addOn.pricePerItem?.amount?.toDoubleOrNull() ?: 0.0
                            // Quantity 3 at "4.50" gives "3 x $4.50" here and "USD 13.50" as the
                            // total when the add-on's code is USD.
                            val addOnValue = "$quantity x $currencySymbol${"%.2f".format(price)}"
                            val addOnTotal =
                                "${addOn.pricePerItem?.currencyCode ?: ""} ${"%.2f".format(quantity * price)}"
                            add(UiPriceItem(addOn.name, addOnValue, addOnTotal))
                        }
                    }
                }
            }

            // Estimated Total
            val estimatedTotalValue = if (isExperience) {
                // The total recomputes the same arithmetic instead of reading the formatted rows:
                // guests times cover price, plus each add-on's quantity times unit price, with
                // missing amounts as 0.0. For example, 2 guests at 25.00 plus 3 add-ons at 4.50
                // gives "USD 63.50", always labelled with the experience's currency.
                val coverPrice = (selectedExperience as ExperienceType.Experience)
                    .pricePerCover?.amount?.toDoubleOrNull() ?: 0.0
                // numberOfGuests must be a whole-number string here, since toInt throws
                // NumberFormatException otherwise.
                val totalCover = reserveTableRequest.numberOfGuests.toInt() * coverPrice
                val totalAddOns = reserveTableRequest.addOnQuantities.entries.sumOf { (addOn, quantity) ->
                    val price = addOn.pricePerItem?.amount?.toDoubleOrNull() ?: 0.0
                    quantity * price
                }
                "${selectedExperience.currency} ${
                    "%.2f".format(totalCover + totalAddOns)
                }"
            } else {
                ""
            }

            // hasPrice and hasCreditCard use the same tests that chose the empty lists above, so
            // the flags and the lists stay consistent.
            val uiContent = UiReserveTableBookingSummaryPageContent(
                title = reserveTableTitle,
                bookingSummaryTitle = bookingSummary,
                reservationDetailsTitle = reservationDetails,
                editText = edit,
                reservationDetails = details,
                contactDetailsTitle = contactDetails,
                contactDetails = contactDetailsData,
                creditCardDetails = creditCardData,
                creditCardTitle = creditCardLabel,
                priceDetailsTitle = priceDetails,
                priceItems = priceItems,
                estimatedTotalLabel = estimatedTotal,
                estimatedTotalValue = estimatedTotalValue,
                taxesDisclaimerText = taxesDisclaimer,
                termsText = generalDisclaimer,
                footerDisclaimerText = additionalTaxesDisclaimer,
                poweredByText = poweredBy,
                bottomButtonText = confirm,
                openTableUserAgreement = openTableUserAgreement,
                privacyNotice = privacyNotice,
                fsPrivacyPolicy = fsPrivacyPolicy,
                hasPrice = isExperience,
                hasCreditCard = creditCard.cardNumber.isNotEmpty()
            )

            // This assignment runs on the view model scope's coroutine, and it is the only place
            // the state moves from LoadingState to SuccessState.
            mutableState.value = ReserveTableBookingSummaryUiState.SuccessState(uiContent)
        }
    }
}
