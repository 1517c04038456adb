/*
 * Supplies the booking flow's display strings. Each string is read from a TextRepository under one
 * shared node and a fixed key, with a built-in English fallback. Every accessor takes the same
 * path: getText(node, key) is called, and orIfEmpty swaps in defaultValue when that text has
 * length zero. Templated accessors then pass the chosen string through replacePlaceholders with a
 * map of named values. The repository and node are set at construction and only read afterwards.
 * Nothing is cached, so each call uses whatever the repository returns at that moment.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Groups the booking flow strings under one repository node. Every method is a thin lookup with a
 * fallback and holds no state of its own, so one instance can be shared by any number of callers.
 * Each method takes defaultValue as a parameter rather than a constant, so a caller can override
 * the fallback per call without touching the repository.
 */
class McmBookingflowString(
    private val repository: TextRepository,
    private val node: String,
) {

    /**
     * The repository sees the quoted key, not the method name. Renaming a method leaves its lookup
     * unchanged, but editing the literal changes which entry is read. For example, if getText
     * returns "" the caller gets "Accepted Cards"; if it returns " " that single space is kept,
     * because ifEmpty checks only for length zero.
     */
    fun acceptedCards(defaultValue: String = "Accepted Cards") = repository.getText(node, "acceptedCards").orIfEmpty(defaultValue)

    fun accessibility(defaultValue: String = "Accessibility") = repository.getText(node, "accessibility").orIfEmpty(defaultValue)

    fun accessibilityOverview(defaultValue: String = "Accessibility Overview") = repository.getText(node, "accessibilityOverview").orIfEmpty(defaultValue)

    fun accessibleRoom(defaultValue: String = "Accessible Room") = repository.getText(node, "accessibleRoom").orIfEmpty(defaultValue)

    fun addAnotherRoom(defaultValue: String = "Add another room") = repository.getText(node, "addAnotherRoom").orIfEmpty(defaultValue)

    /**
     * addCreditCard and addCreditCardError use separate keys, so the label and the error message
     * can be edited independently in the repository.
     */
    fun addCreditCard(defaultValue: String = "Add your Card") = repository.getText(node, "addCreditCard").orIfEmpty(defaultValue)

    /**
     * Its fallback matches missingCreditCard's, but the key differs. Changing one repository entry
     * leaves the other message as it was.
     */
    fun addCreditCardError(defaultValue: String = "Please enter your card information") = repository.getText(node, "addCreditCardError").orIfEmpty(defaultValue)

    /**
     * The vertical bar is literal display text, and it is returned as is. The same character
     * appears in roomGuestDetails and roomGuestDetailsOptional.
     */
    fun addGuestDetails(defaultValue: String = "Enter Guest details | Optional") = repository.getText(node, "addGuestDetails").orIfEmpty(defaultValue)

    fun addNumberOfGuests(defaultValue: String = "Add number of guests") = repository.getText(node, "addNumberOfGuests").orIfEmpty(defaultValue)

    fun addPrimaryGuestDetails(defaultValue: String = "Add Primary Guest") = repository.getText(node, "addPrimaryGuestDetails").orIfEmpty(defaultValue)

    fun addTravelAgentDetails(defaultValue: String = "Add Travel Agent Details") = repository.getText(node, "addTravelAgentDetails").orIfEmpty(defaultValue)

    fun adults(defaultValue: String = "Adults") = repository.getText(node, "adults").orIfEmpty(defaultValue)

    fun allAccommodations(defaultValue: String = "All Accommodations") = repository.getText(node, "allAccommodations").orIfEmpty(defaultValue)

    fun allInPrice(defaultValue: String = "All In Price") = repository.getText(node, "allInPrice").orIfEmpty(defaultValue)

    fun alternativeOptions(defaultValue: String = "Alternative Options") = repository.getText(node, "alternativeOptions").orIfEmpty(defaultValue)

    fun applyFilters(defaultValue: String = "Apply Filters") = repository.getText(node, "applyFilters").orIfEmpty(defaultValue)

    fun averageNightlyRate(defaultValue: String = "Average Nightly Rate") = repository.getText(node, "averageNightlyRate").orIfEmpty(defaultValue)

    fun birthday(defaultValue: String = "Date of birth") = repository.getText(node, "birthday").orIfEmpty(defaultValue)

    fun book(defaultValue: String = "Book") = repository.getText(node, "book").orIfEmpty(defaultValue)

    fun bookerDetails(defaultValue: String = "Booker details") = repository.getText(node, "bookerDetails").orIfEmpty(defaultValue)

    fun bookingConfirmed(defaultValue: String = "Booking Confirmed") = repository.getText(node, "bookingConfirmed").orIfEmpty(defaultValue)

    /**
     * A long fallback is passed through unchanged. Only an empty repository value triggers it, so
     * a repository entry that is present but different wins even if it is shorter.
     */
    fun bookingError(defaultValue: String = "We are unable to fulfill your request at this time, please try your search again or call the Hotel for assistance.") = repository.getText(node, "bookingError").orIfEmpty(defaultValue)

    fun bookingForMyself(defaultValue: String = "Booking for myself") = repository.getText(node, "bookingForMyself").orIfEmpty(defaultValue)

    fun bookingForSomeoneElse(defaultValue: String = "Booking for someone else") = repository.getText(node, "bookingForSomeoneElse").orIfEmpty(defaultValue)

    fun calendarError(defaultValue: String = "The calendar view is unavailable at the moment. Contact us for assistance.") = repository.getText(node, "calendarError").orIfEmpty(defaultValue)

    /**
     * Substitution runs after the fallback is chosen, so the map fills placeholders in either the
     * repository text or the default. The map keys phone_number and chat must match the brace
     * names in whichever text is used. If a repository entry uses other names, those braces are
     * left for replacePlaceholders to handle. Both values are passed in by the caller; the chat
     * argument is unrelated to this class's own chat() label.
     */
    fun callToBookMore(
        phoneNumber: String,
        chat: String,
        defaultValue: String = "To book more than 4 rooms, please call {phone_number} or {chat}",
    ) = repository.getText(node, "callToBookMore").orIfEmpty(defaultValue).replacePlaceholders(
        mapOf(
            "phone_number" to phoneNumber,
            "chat" to chat,
        )
    )

    fun callUs(defaultValue: String = "Call Us") = repository.getText(node, "callUs").orIfEmpty(defaultValue)

    fun cancelReservation(defaultValue: String = "Cancel Reservation") = repository.getText(node, "cancelReservation").orIfEmpty(defaultValue)

    fun cancellationPolicy(defaultValue: String = "Cancellation & Deposit Policy") = repository.getText(node, "cancellationPolicy").orIfEmpty(defaultValue)

    /**
     * The date is inserted exactly as the caller formats it. This method does no date parsing or
     * formatting, so callers decide the locale and pattern before calling.
     */
    fun cancellationRequiredBy(dateTime: String, defaultValue: String = "Cancellation required by {dateTime}.") =
        repository.getText(node, "cancellationRequiredBy").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("dateTime" to dateTime)
        )

    fun cardExpirationDate(defaultValue: String = "Card Expiration Date") = repository.getText(node, "cardExpirationDate").orIfEmpty(defaultValue)

    /**
     * Returns the format hint as text only. Nothing here parses or validates an expiry date
     * against it.
     */
    fun cardExpirationDateFormat(defaultValue: String = "MM/YY") = repository.getText(node, "cardExpirationDateFormat").orIfEmpty(defaultValue)

    fun cardNumber(defaultValue: String = "Card number") = repository.getText(node, "cardNumber").orIfEmpty(defaultValue)

    fun changeDates(defaultValue: String = "Change Dates") = repository.getText(node, "changeDates").orIfEmpty(defaultValue)

    fun changeRoom(defaultValue: String = "Change Room Selection") = repository.getText(node, "changeRoom").orIfEmpty(defaultValue)

    fun chat(defaultValue: String = "Chat") = repository.getText(node, "chat").orIfEmpty(defaultValue)

    fun chatWithUs(defaultValue: String = "chat with us") = repository.getText(node, "chatWithUs").orIfEmpty(defaultValue)

    fun checkRate(defaultValue: String = "Check Rates") = repository.getText(node, "checkRate").orIfEmpty(defaultValue)

    fun checkout(defaultValue: String = "Checkout") = repository.getText(node, "checkout").orIfEmpty(defaultValue)

    /**
     * The fallback holds an HTML anchor tag. The string is returned with its markup intact, so
     * rendering the link is left to the view that displays it.
     */
    fun checkoutPrivacyPolicy(defaultValue: String = "By selecting “Book” I acknowledge that Northwind Hotels will process my personal information as set out in the <a href=\"https://www.northwindhotels.example/privacy\">Northwind Hotels Privacy Notice</a>") =
        repository.getText(node, "checkoutPrivacyPolicy").orIfEmpty(defaultValue)

    fun checkoutTermAndCond(defaultValue: String = "Terms & Conditions") = repository.getText(node, "checkoutTermAndCond").orIfEmpty(defaultValue)

    /**
     * The fallback embeds underline tags. A repository replacement should carry its own markup if
     * the same styling is wanted, because nothing here adds it.
     */
    fun checkoutTermAndCondAcceptCheckbox(defaultValue: String = "I have read & accepted the <u>Cancellation Policy</u>") =
        repository.getText(node, "checkoutTermAndCondAcceptCheckbox").orIfEmpty(defaultValue)

    /**
     * Long consent text is returned unchanged. No placeholders are substituted, because this
     * method does not call replacePlaceholders.
     */
    fun checkoutTermAndCondCommunicationCheckbox(defaultValue: String = "I consent to Northwind Hotels sending me electronic communications so that Northwind Hotels can keep me informed of upcoming promotions and exclusive offers and to conduct marketing research. You may withdraw this consent at any time by emailing guest.services@northwindhotels.example.") =
        repository.getText(node, "checkoutTermAndCondCommunicationCheckbox").orIfEmpty(defaultValue)

    fun checkoutViewTermAndCond(defaultValue: String = "View terms & conditions") = repository.getText(node, "checkoutViewTermAndCond").orIfEmpty(defaultValue)

    fun children(defaultValue: String = "Children") = repository.getText(node, "children").orIfEmpty(defaultValue)

    /**
     * Only the label text is supplied; the age range inside it is not used by any logic in this
     * class.
     */
    fun childrenAge(defaultValue: String = "(0-18 yrs)") = repository.getText(node, "childrenAge").orIfEmpty(defaultValue)

    fun choosePackage(defaultValue: String = "Choose Your Package") = repository.getText(node, "choosePackage").orIfEmpty(defaultValue)

    /**
     * index arrives as a String, so the caller converts and formats the room number. For example,
     * passing "2" yields "Choose Your Room 2" from the fallback.
     */
    fun chooseRoom(index: String, defaultValue: String = "Choose Your Room {index}") =
        repository.getText(node, "chooseRoom").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("index" to index)
        )

    fun chooseYourDates(defaultValue: String = "Choose Your Dates") = repository.getText(node, "chooseYourDates").orIfEmpty(defaultValue)

    fun completeBooking(defaultValue: String = "Complete booking") = repository.getText(node, "completeBooking").orIfEmpty(defaultValue)

    fun confirm(defaultValue: String = "Confirm") = repository.getText(node, "confirm").orIfEmpty(defaultValue)

    /**
     * Shares the {index} placeholder name with chooseRoom and roomIndex, but each reads its own
     * key and builds its own map.
     */
    fun confirmRoomIndex(index: String, defaultValue: String = "Confirm Room {index}") =
        repository.getText(node, "confirmRoomIndex").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("index" to index)
        )

    /**
     * Pairs with confirmationEmailSentTwoEmailAddress; the caller picks which one to call based on
     * how many addresses it has.
     */
    fun confirmationEmailSentOneEmailAddress(email: String, defaultValue: String = "A confirmation email has been sent to {email}") =
        repository.getText(node, "confirmationEmailSentOneEmailAddress").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("email" to email)
        )

    /**
     * Two separate map entries, email1 and email2, let a repository translation reorder the
     * addresses freely. Each brace name just has to match a key in this map.
     */
    fun confirmationEmailSentTwoEmailAddress(
        email1: String,
        email2: String,
        defaultValue: String = "A confirmation email has been sent to {email1} and {email2}",
    ) = repository.getText(node, "confirmationEmailSentTwoEmailAddress").orIfEmpty(defaultValue).replacePlaceholders(
        mapOf(
            "email1" to email1,
            "email2" to email2,
        )
    )

    fun confirmationNumber(defaultValue: String = "Confirmation Number") = repository.getText(node, "confirmationNumber").orIfEmpty(defaultValue)

    fun confirmationNumbers(defaultValue: String = "Confirmation Numbers") = repository.getText(node, "confirmationNumbers").orIfEmpty(defaultValue)

    fun contactInformation(defaultValue: String = "Contact Information") = repository.getText(node, "contactInformation").orIfEmpty(defaultValue)

    fun countryRegion(defaultValue: String = "Country/Region") = repository.getText(node, "countryRegion").orIfEmpty(defaultValue)

    fun currency(defaultValue: String = "Currency") = repository.getText(node, "currency").orIfEmpty(defaultValue)

    fun date(defaultValue: String = "Date") = repository.getText(node, "date").orIfEmpty(defaultValue)

    fun datesGuests(defaultValue: String = "Dates & Guests") = repository.getText(node, "datesGuests").orIfEmpty(defaultValue)

    fun decor(defaultValue: String = "Decor") = repository.getText(node, "decor").orIfEmpty(defaultValue)

    fun email(defaultValue: String = "Email") = repository.getText(node, "email").orIfEmpty(defaultValue)

    fun errorCTA(defaultValue: String = "Return to property") = repository.getText(node, "errorCTA").orIfEmpty(defaultValue)

    fun errorTitle(defaultValue: String = "Something went wrong") = repository.getText(node, "errorTitle").orIfEmpty(defaultValue)

    fun estTotal(defaultValue: String = "Est. total") = repository.getText(node, "estTotal").orIfEmpty(defaultValue)

    fun estTotalDescription(defaultValue: String = "Estimated total cost of room rate, mandatory property fees (for example, resort fees or service charges), applicable package inclusions and government imposed taxes, service charges, levies and surcharges. Estimated total costs do not include airport transfers or requested amenities. Actual government imposed taxes, service charges, levies and surcharges are calculated upon check-out and are subject to change without notice. Extra person/extra bed charges are additional to the rates displayed unless otherwise noted. Early departure fees may apply. Should you shorten your stay prior to arrival or during your stay, your room rate may change.") =
        repository.getText(node, "estTotalDescription").orIfEmpty(defaultValue)

    fun estimatedTotal(defaultValue: String = "Estimated Total") = repository.getText(node, "estimatedTotal").orIfEmpty(defaultValue)

    fun exploreHotels(defaultValue: String = "Explore our Hotels & Resorts") = repository.getText(node, "exploreHotels").orIfEmpty(defaultValue)

    fun featuredProperties(defaultValue: String = "Featured Properties") = repository.getText(node, "featuredProperties").orIfEmpty(defaultValue)

    fun filters(defaultValue: String = "Filters") = repository.getText(node, "filters").orIfEmpty(defaultValue)

    fun firstName(defaultValue: String = "First name") = repository.getText(node, "firstName").orIfEmpty(defaultValue)

    fun floorplans(defaultValue: String = "Floorplans") = repository.getText(node, "floorplans").orIfEmpty(defaultValue)

    /**
     * Same pattern as cancellationRequiredBy, but the placeholder is named date rather than
     * dateTime. A repository entry written with the other name would not match this map.
     */
    fun freeCancellationUntil(date: String, defaultValue: String = "Free Cancellation Until {date}") =
        repository.getText(node, "freeCancellationUntil").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("date" to date)
        )

    fun from(defaultValue: String = "From") = repository.getText(node, "from").orIfEmpty(defaultValue)

    fun genericApiError(defaultValue: String = "There was a problem processing your request. Please try again.") =
        repository.getText(node, "genericApiError").orIfEmpty(defaultValue)

    fun goBack(defaultValue: String = "Go Back") = repository.getText(node, "goBack").orIfEmpty(defaultValue)

    fun guestDetails(defaultValue: String = "Guest details") = repository.getText(node, "guestDetails").orIfEmpty(defaultValue)

    /**
     * guestDetailsAdult, guestDetailsChild, guestNumberAdult and guestNumberChild all fill
     * {number}. Their fallbacks differ only by a trailing colon and a child marker, and each reads
     * a distinct key, so the caller chooses the variant.
     */
    fun guestDetailsAdult(number: String, defaultValue: String = "Guest {number}") =
        repository.getText(node, "guestDetailsAdult").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number" to number)
        )

    fun guestDetailsChild(number: String, defaultValue: String = "Guest {number} (child)") =
        repository.getText(node, "guestDetailsChild").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number" to number)
        )

    fun guestNumberAdult(number: String, defaultValue: String = "Guest {number}:") =
        repository.getText(node, "guestNumberAdult").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number" to number)
        )

    fun guestNumberChild(number: String, defaultValue: String = "Guest {number} (child):") =
        repository.getText(node, "guestNumberChild").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number" to number)
        )

    fun hide(defaultValue: String = "Hide") = repository.getText(node, "hide").orIfEmpty(defaultValue)

    fun highToLow(defaultValue: String = "High To Low") = repository.getText(node, "highToLow").orIfEmpty(defaultValue)

    fun iAmATravelAgent(defaultValue: String = "I am a travel agent") = repository.getText(node, "iAmATravelAgent").orIfEmpty(defaultValue)

    fun lastName(defaultValue: String = "Last name") = repository.getText(node, "lastName").orIfEmpty(defaultValue)

    fun learnMore(defaultValue: String = "Learn More") = repository.getText(node, "learnMore").orIfEmpty(defaultValue)

    /**
     * Has the same fallback as learnMore but its own key, so the two can show different text once
     * the repository provides them.
     */
    fun learnMoreCTA(defaultValue: String = "Learn More") = repository.getText(node, "learnMoreCTA").orIfEmpty(defaultValue)

    /**
     * The fallback ends in a newline character. It is kept in the returned string because the
     * empty check never trims.
     */
    fun locateBookingPushMessage(
        defaultValue: String = "We’ve saved your preferences so you can continue your journey.\n",
    ) = repository.getText(node, "locateBookingPushMessage").orIfEmpty(defaultValue)

    fun locateBookingPushTitle(defaultValue: String = "Ready to continue your booking?") =
        repository.getText(node, "locateBookingPushTitle").orIfEmpty(defaultValue)

    fun lowToHigh(defaultValue: String = "Low To High") = repository.getText(node, "lowToHigh").orIfEmpty(defaultValue)

    /**
     * Same fallback text as addCreditCardError under a different key.
     */
    fun missingCreditCard(defaultValue: String = "Please enter your card information") =
        repository.getText(node, "missingCreditCard").orIfEmpty(defaultValue)

    fun missingMainGuestDetails(defaultValue: String = "Please add primary guest details.") =
        repository.getText(node, "missingMainGuestDetails").orIfEmpty(defaultValue)

    fun missingTravelAgentDetails(defaultValue: String = "Please add travel agency id.") =
        repository.getText(node, "missingTravelAgentDetails").orIfEmpty(defaultValue)

    /**
     * Plural form only. The fallback for exactly one room is the separate singleRoom accessor, so
     * the caller must choose between them by count.
     */
    fun multipleRooms(number: String, defaultValue: String = "{number} Rooms") =
        repository.getText(node, "multipleRooms").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number" to number)
        )

    fun nameOnCard(defaultValue: String = "Name on Card") = repository.getText(node, "nameOnCard").orIfEmpty(defaultValue)

    fun nextRoom(defaultValue: String = "Next Room") = repository.getText(node, "nextRoom").orIfEmpty(defaultValue)

    fun nightlyRates(defaultValue: String = "Nightly rates") = repository.getText(node, "nightlyRates").orIfEmpty(defaultValue)

    fun noResults(defaultValue: String = "No Results Found") = repository.getText(node, "noResults").orIfEmpty(defaultValue)

    fun nonRefundable(defaultValue: String = "") =
        repository.getText(node, "nonRefundable").orIfEmpty(defaultValue)

    /**
     * Placeholder names in this group use underscores, for example number_of_adults. Passing "3"
     * to the fallback gives "3 Adults"; a count of one is expected to use oneAdult instead, since
     * nothing here switches forms.
     */
    fun numberOfAdults(numberOfAdults: String, defaultValue: String = "{number_of_adults} Adults") =
        repository.getText(node, "numberOfAdults").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number_of_adults" to numberOfAdults)
        )

    fun numberOfChildren(numberOfChildren: String, defaultValue: String = "{number_of_children} Children") =
        repository.getText(node, "numberOfChildren").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number_of_children" to numberOfChildren)
        )

    /**
     * Same count pattern as numberOfAdults, with the number_of_guests key in both the repository
     * text and the map.
     */
    fun numberOfGuests(numberOfGuests: String, defaultValue: String = "{number_of_guests} Guests") =
        repository.getText(node, "numberOfGuests").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number_of_guests" to numberOfGuests)
        )

    /**
     * Lowercase "nights" in the fallback, while oneNight's fallback is capitalised. Each string is
     * returned as written, with no case adjustment.
     */
    fun numberOfNights(numberOfNights: String, defaultValue: String = "{number_of_nights} nights") =
        repository.getText(node, "numberOfNights").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number_of_nights" to numberOfNights)
        )

    /**
     * oneAdult, oneChild, oneGuest and oneNight are fixed singular labels with no placeholders.
     * Any number they show is part of the text itself.
     */
    fun oneAdult(defaultValue: String = "1 Adult") = repository.getText(node, "oneAdult").orIfEmpty(defaultValue)

    fun oneChild(defaultValue: String = "1 Child") = repository.getText(node, "oneChild").orIfEmpty(defaultValue)

    fun oneGuest(defaultValue: String = "1 Guest") = repository.getText(node, "oneGuest").orIfEmpty(defaultValue)

    fun oneNight(defaultValue: String = "1 Night") = repository.getText(node, "oneNight").orIfEmpty(defaultValue)

    fun optional(defaultValue: String = "Optional") = repository.getText(node, "optional").orIfEmpty(defaultValue)

    fun paymentInformation(defaultValue: String = "Payment Information") = repository.getText(node, "paymentInformation").orIfEmpty(defaultValue)

    fun phoneNumber(defaultValue: String = "Phone number") = repository.getText(node, "phoneNumber").orIfEmpty(defaultValue)

    fun pleaseAcceptTermsAndCond(defaultValue: String = "To proceed, please accept the Cancellation Policy") =
        repository.getText(node, "pleaseAcceptTermsAndCond").orIfEmpty(defaultValue)

    fun pleaseNote(defaultValue: String = "Please Note") = repository.getText(node, "pleaseNote").orIfEmpty(defaultValue)

    fun priceBreakdown(defaultValue: String = "Price Breakdown") = repository.getText(node, "priceBreakdown").orIfEmpty(defaultValue)

    fun primaryGuest(defaultValue: String = "Primary guest") = repository.getText(node, "primaryGuest").orIfEmpty(defaultValue)

    fun primaryGuestDetails(defaultValue: String = "Primary Guest Details") = repository.getText(node, "primaryGuestDetails").orIfEmpty(defaultValue)

    fun promoCode(defaultValue: String = "Promo code") = repository.getText(node, "promoCode").orIfEmpty(defaultValue)

    /**
     * The fallback ends with a colon, so it is built to be followed by a list that the caller
     * renders; this method returns only the lead-in sentence.
     */
    fun removeSelectionMessage(defaultValue: String = "Please note that if you proceed to editing your previous room selection, all selections will be removed for the following rooms:") =
        repository.getText(node, "removeSelectionMessage").orIfEmpty(defaultValue)

    fun removeSelectionTitle(defaultValue: String = "The following room selections will be removed") =
        repository.getText(node, "removeSelectionTitle").orIfEmpty(defaultValue)

    fun resortFee(defaultValue: String = "Resort fee") = repository.getText(node, "resortFee").orIfEmpty(defaultValue)

    fun restricted(defaultValue: String = "Restricted") = repository.getText(node, "restricted").orIfEmpty(defaultValue)

    fun retrievingBooking(defaultValue: String = "One moment while we prepare your booking details.") =
        repository.getText(node, "retrievingBooking").orIfEmpty(defaultValue)

    fun review(defaultValue: String = "Review") = repository.getText(node, "review").orIfEmpty(defaultValue)

    fun roomDetail(defaultValue: String = "Room Detail") = repository.getText(node, "roomDetail").orIfEmpty(defaultValue)

    fun roomDetails(defaultValue: String = "Room Details") = repository.getText(node, "roomDetails").orIfEmpty(defaultValue)

    /**
     * Combines a room number with the pipe-separated label. The number is substituted into
     * whichever text was chosen, so a repository entry without {number} simply shows no room
     * number.
     */
    fun roomGuestDetails(number: String, defaultValue: String = "Room {number} | Guest details") =
        repository.getText(node, "roomGuestDetails").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("number" to number)
        )

    fun roomGuestDetailsOptional(defaultValue: String = "Guest details | Optional") =
        repository.getText(node, "roomGuestDetailsOptional").orIfEmpty(defaultValue)

    /**
     * The shortest indexed template. For index "1" the fallback yields "Room 1".
     */
    fun roomIndex(index: String, defaultValue: String = "Room {index}") =
        repository.getText(node, "roomIndex").orIfEmpty(defaultValue).replacePlaceholders(
            mapOf("index" to index)
        )

    /**
     * roomSoldOut and roomSoldOutContact are separate keys, so the two lines of the sold-out
     * message can be changed independently.
     */
    fun roomSoldOut(defaultValue: String = "We're sorry, there are no rooms available for the dates you have requested.") =
        repository.getText(node, "roomSoldOut").orIfEmpty(defaultValue)

    fun roomSoldOutContact(defaultValue: String = "If your dates are flexible, please contact us directly") =
        repository.getText(node, "roomSoldOutContact").orIfEmpty(defaultValue)

    fun roomSummary(defaultValue: String = "Room Summary") = repository.getText(node, "roomSummary").orIfEmpty(defaultValue)

    fun select(defaultValue: String = "Select") = repository.getText(node, "select").orIfEmpty(defaultValue)

    fun selectBed(defaultValue: String = "Select Bed") = repository.getText(node, "selectBed").orIfEmpty(defaultValue)

    fun selectBedOption(defaultValue: String = "Select Bed Option") = repository.getText(node, "selectBedOption").orIfEmpty(defaultValue)

    fun selectDestination(defaultValue: String = "Select Destination") = repository.getText(node, "selectDestination").orIfEmpty(defaultValue)

    fun selectPackage(defaultValue: String = "Select Package") = repository.getText(node, "selectPackage").orIfEmpty(defaultValue)

    fun selectRoom(defaultValue: String = "Select Room") = repository.getText(node, "selectRoom").orIfEmpty(defaultValue)

    fun sendConfirmationEmail(defaultValue: String = "Send a confirmation email to guest") = repository.getText(node, "sendConfirmationEmail").orIfEmpty(defaultValue)

    fun show(defaultValue: String = "Show") = repository.getText(node, "show").orIfEmpty(defaultValue)

    fun singleRoom(defaultValue: String = "1 Room") = repository.getText(node, "singleRoom").orIfEmpty(defaultValue)

    fun sortByRate(defaultValue: String = "Sort By Rate") = repository.getText(node, "sortByRate").orIfEmpty(defaultValue)

    fun specialRequest(defaultValue: String = "Special request") = repository.getText(node, "specialRequest").orIfEmpty(defaultValue)

    /**
     * The fallback contains a typographic apostrophe. It is returned unchanged, since no character
     * normalisation happens here.
     */
    fun specialRequestDescription(defaultValue: String = "Let us know what you need, we’ll be happy to assist you.") =
        repository.getText(node, "specialRequestDescription").orIfEmpty(defaultValue)

    fun staySummary(defaultValue: String = "Stay summary") = repository.getText(node, "staySummary").orIfEmpty(defaultValue)

    /**
     * systemOffline and systemOfflineContact mirror the sold-out pair: a headline and a follow-up
     * line under two keys.
     */
    fun systemOffline(defaultValue: String = "We're sorry, our reservation system is currently offline") =
        repository.getText(node, "systemOffline").orIfEmpty(defaultValue)

    fun systemOfflineContact(defaultValue: String = "For immediate booking assistance, please contact us directly.") =
        repository.getText(node, "systemOfflineContact").orIfEmpty(defaultValue)

    fun taxesAndFees(defaultValue: String = "Taxes & fees") = repository.getText(node, "taxesAndFees").orIfEmpty(defaultValue)

    fun tcTitle(defaultValue: String = "Terms and Conditions") = repository.getText(node, "tcTitle").orIfEmpty(defaultValue)

    fun totalRoomRates(defaultValue: String = "Total room rates") = repository.getText(node, "totalRoomRates").orIfEmpty(defaultValue)

    fun travelAgencyId(defaultValue: String = "Travel Agency ID") = repository.getText(node, "travelAgencyId").orIfEmpty(defaultValue)

    /**
     * Same lookup pattern as the other validation messages. Deciding when an agency ID is invalid
     * happens elsewhere; this method only supplies the message text.
     */
    fun travelAgencyIdError(defaultValue: String = "Please enter a valid agency ID") =
        repository.getText(node, "travelAgencyIdError").orIfEmpty(defaultValue)

    fun travelAgencyName(defaultValue: String = "Travel Agency Name") = repository.getText(node, "travelAgencyName").orIfEmpty(defaultValue)

    fun travelAgentDetails(defaultValue: String = "Travel Agent Details") = repository.getText(node, "travelAgentDetails").orIfEmpty(defaultValue)

    fun unavailable(defaultValue: String = "Unavailable") = repository.getText(node, "unavailable").orIfEmpty(defaultValue)

    /**
     * The valid* accessors from here to validPhoneNumber only return message text and run no
     * validation. Callers show them after their own checks fail.
     */
    fun validCardName(defaultValue: String = "Please add a valid card name") = repository.getText(node, "validCardName").orIfEmpty(defaultValue)

    fun validCardNumber(defaultValue: String = "Please add a valid card number") = repository.getText(node, "validCardNumber").orIfEmpty(defaultValue)

    fun validCountryRegion(defaultValue: String = "Please enter a country/region") = repository.getText(node, "validCountryRegion").orIfEmpty(defaultValue)

    fun validEmail(defaultValue: String = "Must be a valid email") = repository.getText(node, "validEmail").orIfEmpty(defaultValue)

    fun validExpirationDate(defaultValue: String = "Please add a valid expiration date") =
        repository.getText(node, "validExpirationDate").orIfEmpty(defaultValue)

    fun validFirstName(defaultValue: String = "Please enter a first name") = repository.getText(node, "validFirstName").orIfEmpty(defaultValue)

    fun validLastName(defaultValue: String = "Please enter a last name") = repository.getText(node, "validLastName").orIfEmpty(defaultValue)

    fun validPhoneNumber(defaultValue: String = "Please enter a phone number") = repository.getText(node, "validPhoneNumber").orIfEmpty(defaultValue)

    fun viewAccessibility(defaultValue: String = "View Accessibility") = repository.getText(node, "viewAccessibility").orIfEmpty(defaultValue)

    /**
     * The fallback ends with a space that is returned as part of the string, because neither
     * getText's result nor the default is trimmed here.
     */
    fun viewAll(defaultValue: String = "View All ") = repository.getText(node, "viewAll").orIfEmpty(defaultValue)

    fun viewFloorplan(defaultValue: String = "View Floorplan") = repository.getText(node, "viewFloorplan").orIfEmpty(defaultValue)

    fun viewLess(defaultValue: String = "View Less") = repository.getText(node, "viewLess").orIfEmpty(defaultValue)

    fun viewMore(defaultValue: String = "View More") = repository.getText(node, "viewMore").orIfEmpty(defaultValue)

    fun viewRoomDetails(defaultValue: String = "View room details") = repository.getText(node, "viewRoomDetails").orIfEmpty(defaultValue)

    fun whatsIncluded(defaultValue: String = "What's included") = repository.getText(node, "whatsIncluded").orIfEmpty(defaultValue)

    fun whereToStay(defaultValue: String = "Where To Stay") = repository.getText(node, "whereToStay").orIfEmpty(defaultValue)

    fun yourCreditCard(defaultValue: String = "Your credit card") = repository.getText(node, "yourCreditCard").orIfEmpty(defaultValue)

    fun yourRoomSelection(defaultValue: String = "Your Room Selection") = repository.getText(node, "yourRoomSelection").orIfEmpty(defaultValue)
}

/**
 * Used by every accessor. It returns the receiver unless its length is zero, and only then returns
 * defaultValue. Whitespace-only text counts as present, so "  " is kept rather than replaced.
 */
private fun String.orIfEmpty(defaultValue: String) = this.ifEmpty { defaultValue }
