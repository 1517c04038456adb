/*
 * Turns the checkout page content into the ordered list of row models that the checkout screen
 * renders. buildCheckoutItems is the single public entry point: it appends a header with the
 * property, dates, rooms and total, then contact details, payment, an optional cancellation policy
 * and the consent checkboxes. It hands room guests to addRoomGuestItems and short text rows to the
 * addTextItem and addLabelItem extensions. The isEditable flag chooses between the
 * booking-for-myself and booking-for-someone-else layouts and cards. Error text for required rows
 * comes from BFCheckoutErrorHelper, keyed by the companion IDs.
 */
package com.obvavan.mobile.features.bookingFlow.checkout.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getAllAdultsCount
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getAllChildrenCount
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getRoomCount
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.isNonRefundable
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutViewModel
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageContent
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFAddEntry
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFCheckbox
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFCreditCardTypes
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFDivider
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFGuestDetails
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFRadioGroup
import com.obvavan.mobile.features.bookingFlow.adapter.UiBfCheckoutEstTotal
import com.obvavan.mobile.features.bookingFlow.adapter.UiBfLinkButton
import com.obvavan.mobile.features.bookingFlow.adapter.UiCheckoutStep
import com.obvavan.mobile.features.bookingFlow.adapter.UiSpace
import com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview.UiBFCreditCardType
import com.obvavan.mobile.features.bookingFlow.formatGuestCount
import com.obvavan.mobile.features.residence.adapter.UiStyleableHtmlText
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemActionClick
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableCheckbox
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep
import com.obvavan.mobile.utilities.Utils
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils
import com.obvavan.mobileapp.R
import org.joda.time.format.DateTimeFormat

/**
 * Holds no mutable state of its own, so each call to buildCheckoutItems returns a new list.
 */
class BFCheckoutUiMapper(
    private val textProvider: TextRepository,
    private val formatter: DateTimeFormatter,
    private val errorHelper: BFCheckoutErrorHelper
) {
    /**
     * Adds a body-text row whose id is the text itself, so two rows with equal text get the same
     * id.
     */
    private fun MutableList<Any>.addTextItem(text: String) = this.add(
        UiStyleableText(
            id = text,
            text = text,
            style = R.style.fs4_b2_overlay_text_view,
            paddingStart = R.dimen.spacing_default,
            paddingTop = R.dimen.spacing_medium,
            paddingEnd = R.dimen.spacing_default
        )
    )

    /**
     * Adds a section heading whose id is passed separately from its localized text, with extra top
     * padding that sets sections apart.
     */
    private fun MutableList<Any>.addLabelItem(id: String, text: String) = this.add(
        UiStyleableText(
            id = id,
            text = text,
            style = R.style.fs4_contextual_overlay,
            paddingStart = R.dimen.spacing_default,
            paddingTop = R.dimen.spacing_xlarge,
            paddingEnd = R.dimen.spacing_default,
            paddingBottom = R.dimen.spacing_default
        )
    )

    /**
     * Builds the signed-in user's rows: the full name always, then email and phone only when
     * non-empty; the country row shows bookerCountry but is gated on domainUser.countryOfResidence
     * being non-empty.
     */
    private fun buildContactDetails(content: BFCheckoutPageContent): List<Any> {
        val details = mutableListOf<Any>()
        details.addTextItem(content.domainUser.fullName)
        if (content.domainUser.email.isNotEmpty()) {
            details.addTextItem(content.domainUser.email)
        }
        if (content.domainUser.phone.isNotEmpty()) {
            details.addTextItem(content.domainUser.phone)
        }
        if (content.domainUser.countryOfResidence.isNotEmpty()) {
            details.addTextItem(content.bookerCountry)
        }
        return details
    }

    /**
     * Appends an asterisk to mark a required entry, e.g. "Add card" becomes "Add card*".
     */
    private fun String.markRequired(): String = "$this*"

    /**
     * Rows are appended strictly in display order, so the position of each add call is the row's
     * position on screen, and moving a block changes which divider or spacer sits next to it.
     */
    fun buildCheckoutItems(
        pageContent: BFCheckoutPageContent
    ): List<Any> = mutableListOf<Any>().apply {
        val bookingByCust = pageContent.bookingByCust
        val optionalGuestsForSomeone = pageContent.bookingForSomeoneOptionalGuests
        val optionalGuestsForMyself = pageContent.bookingForMyselfOptionalGuests
        val propertyInfo = pageContent.propertyInfo
        add(UiCheckoutStep("checkoutStepper", SeamlessArrivalStep.Second))
        // Spacers take their id from Utils.generateId rather than from their content, unlike the
        // text rows.
        add(UiSpace(Utils.generateId(), R.dimen.spacing_xlarge))
        add(
            UiStyleableText(
                id = propertyInfo.officialName,
                text = propertyInfo.officialName,
                style = R.style.fs2_c1_overlay_text_view,
                paddingStart = R.dimen.spacing_default,
                paddingEnd = R.dimen.spacing_default,
                paddingBottom = R.dimen.spacing_default,
                textAlignment = 4
            )
        )
        // The dates, room and guest summary, total and first divider appear only when the booking
        // has at least one room, and the dates come from the first room alone.
        val firstRoom = bookingByCust.hotelProducts.firstOrNull()
        if (firstRoom != null) {
            // Both dates use the formatter's medium date style, joined by a spaced hyphen, and the
            // combined string also serves as the row id.
            val dateRange = "${formatter.formatWithFormatter(firstRoom.checkinDate, DateTimeFormat.mediumDate())} - ${formatter.formatWithFormatter(firstRoom.checkoutDate, DateTimeFormat.mediumDate())}"
            add(
                UiStyleableText(
                    id = dateRange,
                    text = dateRange,
                    style = R.style.fs2_c2_overlay_text_view,
                    paddingBottom = R.dimen.spacing_xsmall,
                    textAlignment = 4
                )
            )
            // Guest counts come from the whole booking object rather than from firstRoom.
            val guestDetail = textProvider.formatGuestCount(
                bookingByCust.getAllAdultsCount(),
                bookingByCust.getAllChildrenCount()
            )
            val roomCount = bookingByCust.getRoomCount()
            // A room count of exactly 1 uses the singleRoom text; any other count, e.g. 3, uses
            // multipleRooms with {number} replaced by "3", followed by a hyphen and the guest
            // summary.
            val detailsString = "${
                if (roomCount == 1) {
                    textProvider.getPlain("bookingFlow", "singleRoom")
                } else {
                    textProvider.getPlain("bookingFlow", "multipleRooms", "{number}", roomCount.toString())
                }
            } - $guestDetail"
            add(
                UiStyleableText(
                    id = detailsString,
                    text = detailsString,
                    style = R.style.fs2_c2_overlay_text_view,
                    paddingBottom = R.dimen.spacing_small,
                    textAlignment = 4
                )
            )
            // The estimated total is formatted from the booking's total amount together with its
            // own currency code.
            add(
                UiBfCheckoutEstTotal(
                    title = textProvider.getText("bookingFlow", "estTotal"),
                    price = bookingByCust.price.total.amount.formatCurrency(
                        bookingByCust.price.total.currencyCode
                    )
                )
            )
            add(UiSpace(Utils.generateId(), R.dimen.spacing_xlarge))
            add(UiBFDivider("stepperDivider"))
            add(UiSpace(Utils.generateId(), R.dimen.spacing_xlarge))
        }

        // isEditable true selects position 0 (booking for myself) and false selects position 1;
        // the same flag picks which branch below builds the contact section.
        add(
            UiBFRadioGroup(
                firstButtonText = textProvider.getPlain("bookingFlow", "bookingForMyself"),
                secondButtonText = textProvider.getPlain("bookingFlow", "bookingForSomeoneElse"),
                selectedPos = if (!pageContent.isEditable) 1 else 0
            )
        )
        // In the myself layout the primary guest is the signed-in user, so no add entries for the
        // main guest or travel agent appear, and no helper errors apply in this section.
        if (pageContent.isEditable) {
            addLabelItem("contactInfoLabel", textProvider.getPlain("bookingFlow", "contactInformation"))
            add(
                UiBFGuestDetails(
                    title = textProvider.getPlain("bookingFlow", "primaryGuest"),
                    textItems = buildContactDetails(pageContent)
                )
            )
            // isDirty is passed as isReadOnly, so once it is true, rooms without optional guests
            // get no add entry.
            addRoomGuestItems(
                bookingByCust,
                if (pageContent.isEditable) optionalGuestsForMyself else optionalGuestsForSomeone,
                pageContent.isDirty
            )
            add(UiSpace(Utils.generateId()))
        } else {
            // For someone else, the signed-in user appears as the booker, and the main guest,
            // travel agent and room guests are entered separately.
            addLabelItem("contactInfoLabel", textProvider.getPlain("bookingFlow", "contactInformation"))
            add(
                UiBFGuestDetails(
                    title = textProvider.getPlain("bookingFlow", "bookerDetails"),
                    textItems = buildContactDetails(pageContent)
                )
            )
            // The travel agent checkbox is checked exactly when isSubmitting is true, and the
            // agent block below is shown under the same condition, which keeps the two in step.
            add(
                UiStyleableCheckbox(
                    id = TRAVEL_AGENT_CHECKBOX_ID,
                    text = textProvider.getPlain("bookingFlow", "iAmATravelAgent"),
                    isChecked = pageContent.isSubmitting,
                    style = R.style.fs4_b2_overlay_text_view
                )
            )
            if (pageContent.isSubmitting) {
                val agentDetails = pageContent.travelAgentDetails
                // Without saved agent details, a required add entry is shown; it carries an error
                // only once ADD_TRAVEL_AGENT_ID is in viewsWithErrorSet.
                if (agentDetails == null) {
                    add(
                        UiBFAddEntry(
                            id = ADD_TRAVEL_AGENT_ID,
                            title = textProvider.getPlain("bookingFlow", "addTravelAgentDetails").markRequired(),
                            errorMessage = errorHelper.getErrorMessage(
                                itemId = ADD_TRAVEL_AGENT_ID,
                                viewsWithErrorSet = pageContent.viewsWithErrorSet
                            ),
                            action = BFCheckoutViewModel.AddAgentDetails
                        )
                    )
                } else {
                    // The agency row is skipped when null or empty, but the agent id row is always
                    // added, as an empty string when the id is null.
                    val values = mutableListOf<Any>()
                    if (!agentDetails.travelAgency.isNullOrEmpty()) {
                        values.addTextItem(agentDetails.travelAgency.orEmpty())
                    }
                    values.addTextItem(agentDetails.travelAgentId.orEmpty())
                    add(
                        UiBFGuestDetails(
                            id = "agentDetails",
                            title = textProvider.getPlain("bookingFlow", "travelAgentDetails").markRequired(),
                            textItems = values,
                            buttonText = textProvider.getPlain("global", "edit"),
                            buttonAction = BFCheckoutViewModel.AddAgentDetails
                        )
                    )
                }
            }
            val mainGuestDetails = pageContent.mainGuestDetails
            // Without main guest details, a required add entry is shown; its error lookup uses a
            // literal string that has to stay equal to ADD_MAIN_DETAILS_ID.
            if (mainGuestDetails == null) {
                add(
                    UiBFAddEntry(
                        id = ADD_MAIN_DETAILS_ID,
                        title = textProvider.getPlain("bookingFlow", "addPrimaryGuestDetails").markRequired(),
                        errorMessage = errorHelper.getErrorMessage("ADD_MAIN_DETAILS_ID", pageContent.viewsWithErrorSet),
                        action = BFCheckoutViewModel.AddPrimaryGuestDetails
                    )
                )
            } else {
                val values = mutableListOf<Any>()
                // Name, email and phone rows are always added, even when a value is empty; the
                // address row appears only when both the address and its title are non-null.
                values.addTextItem("${mainGuestDetails.firstName} ${mainGuestDetails.lastName}")
                values.addTextItem(mainGuestDetails.email)
                values.addTextItem(mainGuestDetails.phone)
                mainGuestDetails.address?.title?.let { values.addTextItem(it) }
                add(
                    UiBFGuestDetails(
                        id = "mainGuestDetails",
                        title = textProvider.getPlain("bookingFlow", "primaryGuest").markRequired(),
                        textItems = values,
                        buttonText = textProvider.getPlain("global", "edit"),
                        buttonAction = BFCheckoutViewModel.AddPrimaryGuestDetails
                    )
                )
            }
            addRoomGuestItems(
                bookingByCust,
                if (pageContent.isEditable) optionalGuestsForMyself else optionalGuestsForSomeone,
                pageContent.isDirty
            )
            add(UiSpace(Utils.generateId()))
        }
        add(UiBFDivider("contactInfoDivider"))
        addLabelItem("paymentInformationLabel", textProvider.getPlain("bookingFlow", "paymentInformation"))
        // The card shown follows the same isEditable flag, reading a separate stored card for each
        // layout.
        val selectedCard =
            if (pageContent.isEditable) {
                pageContent.selectedCreditCardBookingForMyself
            } else {
                pageContent.selectedCreditCardBookingForSomeone
            }

        if (selectedCard == null) {
            // With no card, a required add entry is shown; orEmpty turns a missing error into an
            // empty string here, whereas the other add entries pass null.
            add(
                UiBFAddEntry(
                    id = ADD_CREDIT_CARD_ID,
                    title = textProvider.getPlain("bookingFlow", "addCreditCard").markRequired(),
                    errorMessage = errorHelper.getErrorMessage("ADD_CREDIT_CARD_ID", pageContent.viewsWithErrorSet).orEmpty(),
                    action = BFCheckoutViewModel.AddCreditCard
                )
            )
        } else {
            // The card number is masked according to the card type, and the rows follow in the
            // order name on card, masked number, expiry.
            val selectedCardNumber = CreditCardUtils.formatMaskedCardNumber(selectedCard.cardNumber, selectedCard.cardType)
            val values = mutableListOf<Any>()
            values.addTextItem(selectedCard.nameOnCard)
            values.addTextItem(selectedCardNumber)
            values.addTextItem(selectedCard.expDate)
            add(
                UiBFGuestDetails(
                    id = "creditCardDetails",
                    title = textProvider.getPlain("bookingFlow", "yourCreditCard"),
                    textItems = values,
                    buttonText = textProvider.getPlain("global", "edit"),
                    buttonAction = BFCheckoutViewModel.AddCreditCard
                )
            )
        }
        // Accepted card icons come from the property, not from the chosen card, and keep the
        // property's order.
        add(
            UiBFCreditCardTypes(
                text = textProvider.getPlain("bookingFlow", "acceptedCards"),
                typesUrls = propertyInfo.acceptedCards.map { UiBFCreditCardType(it.id, it.iconUrl) }
            )
        )
        add(UiBFDivider("paymentInfoDivider"))
        val timeZone = pageContent.domainProperty.getTimeZone()
        // Non-refundable bookings skip the whole cancellation section, including its divider.
        if (!bookingByCust.isNonRefundable()) {
            addLabelItem("cancellationPolicyLabel", textProvider.getPlain("bookingFlow", "cancellationPolicy"))
            // The deadline is moved into the property's time zone before formatting, so the date
            // shown is the property's local date; e.g. 23:30 UTC in a zone two hours ahead shows
            // the next day.
            val cancellationDeadline = bookingByCust.getCancellationDeadline().withZone(timeZone)
            add(
                UiStyleableText(
                    id = "freeCancellationLabel",
                    text = textProvider.getPlain(
                        "bookingFlow",
                        "freeCancellationUntil",
                        "{date}",
                        formatter.formatWithFormatter(cancellationDeadline, DateTimeFormat.mediumDate())
                    ),
                    style = R.style.fs4_b2_overlay_text_view,
                    paddingStart = R.dimen.spacing_default,
                    paddingEnd = R.dimen.spacing_default
                )
            )
            add(
                UiBfLinkButton(
                    text = textProvider.getPlain("bookingFlow", "learnMoreCTA")
                )
            )
            add(UiBFDivider("cancellationPolicyDivider"))
        }
        addLabelItem("termsConditionsLabel", textProvider.getPlain("bookingFlow", "checkoutTermAndCond"))
        // Among the checkboxes, only this one takes its error from the helper, and it reads
        // isPaymentRequired for its checked state.
        add(
            UiBFCheckbox(
                id = TERM_AND_COND_CHECKBOX_ID,
                action = CheckboxItemActionClick,
                text = textProvider.getPlain("bookingFlow", "checkoutTermAndCondAcceptCheckbox"),
                isChecked = pageContent.isPaymentRequired,
                errorMessage = errorHelper.getErrorMessage(TERM_AND_COND_CHECKBOX_ID, pageContent.viewsWithErrorSet)
            )
        )
        // The communication checkbox never shows an error and reads isTermsAccepted for its
        // checked state.
        add(
            UiBFCheckbox(
                id = "COMMUNICATION_CHECKBOX_ID",
                action = BFCheckoutViewModel.TermsAndConditions,
                text = textProvider.getPlain("bookingFlow", "checkoutTermAndCondCommunicationCheckbox"),
                isChecked = pageContent.isTermsAccepted,
                errorMessage = null
            )
        )
        add(
            UiStyleableHtmlText(
                text = textProvider.getPlain("bookingFlow", "checkoutPrivacyPolicy")
            )
        )
        add(UiSpace(Utils.generateId()))
    }

    /**
     * Adds guest rows for each room in booking order. Rooms with saved optional guests get a
     * details card with an edit button. Other rooms with more than one adult or any child get an
     * add entry unless isReadOnly is true. Rooms with one adult, no children and no optional
     * guests add nothing.
     */
    private fun MutableList<Any>.addRoomGuestItems(
        bookingByCust: BookingByCust,
        optionalGuests: List<BFHotelComment>,
        isReadOnly: Boolean
    ) {
        val isMoreThanOneRoom = bookingByCust.hotelProducts.size > 1
        bookingByCust.hotelProducts.forEachIndexed { index, room ->
            val optionalRoomGuests = optionalGuests.find { it.productId == room.productId }
            // An entry with an empty guest list is treated as missing and falls through to the
            // add-entry case.
            if (optionalRoomGuests != null && optionalRoomGuests.guests.isNotEmpty()) {
                // Room numbers appear only when there are several rooms, e.g. the second of three
                // rooms uses roomGuestDetails with {number} set to 2; a single room uses the
                // roomGuestDetailsOptional text.
                val roomLabel = if (isMoreThanOneRoom) {
                    textProvider.getText("bookingFlow", "roomGuestDetails", "{number}", "${index + 1}")
                } else {
                    textProvider.getPlain("bookingFlow", "roomGuestDetailsOptional")
                }
                // Each guest adds a label row and then a name row; type 0 picks the adult label
                // and any other type the child label, so guests of types [0, 1] become adult 2 and
                // child 3.
                val guestDetails = optionalRoomGuests.guests.foldIndexed(mutableListOf<Any>()) { guestIndex, acc, guest ->
                    // Additional guests are numbered from 2
                    val guestLabel = if (guest.type == 0) {
                        textProvider.getText(
                            "bookingFlow",
                            "guestNumberAdult",
                            "{number}",
                            "${guestIndex + 2}"
                        )
                    } else {
                        textProvider.getText(
                            "bookingFlow",
                            "guestNumberChild",
                            "{number}",
                            "${guestIndex + 2}"
                        )
                    }
                    acc.add(
                        UiStyleableText(
                            id = guestLabel,
                            text = guestLabel,
                            style = R.style.fs2_c4_overlay_text_view,
                            paddingStart = R.dimen.spacing_default,
                            paddingTop = R.dimen.spacing_default,
                            paddingEnd = R.dimen.spacing_default
                        )
                    )
                    acc.addTextItem("${guest.firstName} ${guest.lastName}")
                    acc
                }
                add(
                    UiBFGuestDetails(
                        id = roomLabel,
                        title = roomLabel,
                        textItems = guestDetails,
                        buttonText = textProvider.getPlain("global", "edit"),
                        buttonAction = BFCheckoutViewModel.AddGuestDetails(room.productId)
                    )
                )
            } else if (room.numberAdults > 1 || room.numberChildren > 0) {
                // The room index heading is shown only when there are several rooms, so a lone
                // room's add entry has no heading.
                if (isMoreThanOneRoom && !isReadOnly) {
                    val roomIndexLabel = textProvider.getText("bookingFlow", "roomIndex", "{index}", "${index + 1}")
                    add(
                        UiStyleableText(
                            id = roomIndexLabel,
                            text = roomIndexLabel,
                            style = R.style.fs2_c4_overlay_text_view,
                            paddingStart = R.dimen.spacing_default,
                            paddingEnd = R.dimen.spacing_default
                        )
                    )
                }
                if (!isReadOnly) {
                    // The add entry uses its localized label as its id, so add entries for
                    // different rooms share that id while their actions differ by productId.
                    val addGuestDetailsLabel = textProvider.getPlain("bookingFlow", "addGuestDetails")
                    add(
                        UiBFAddEntry(
                            id = addGuestDetailsLabel,
                            title = addGuestDetailsLabel,
                            errorMessage = null,
                            action = BFCheckoutViewModel.AddGuestDetails(room.productId)
                        )
                    )
                }
            }
        }
    }

    /**
     * These IDs must stay identical to the string literals in BFCheckoutErrorHelper, which matches
     * on the strings rather than on these constants.
     */
    private companion object {
        const val ADD_CREDIT_CARD_ID = "ADD_CREDIT_CARD_ID"
        const val ADD_MAIN_DETAILS_ID = "ADD_MAIN_DETAILS_ID"
        const val ADD_TRAVEL_AGENT_ID = "ADD_TRAVEL_AGENT_ID"
        const val TERM_AND_COND_CHECKBOX_ID = "TERM_AND_COND_CHECKBOX_ID"
        const val TRAVEL_AGENT_CHECKBOX_ID = "TRAVEL_AGENT_CHECKBOX_ID"
    }
}
