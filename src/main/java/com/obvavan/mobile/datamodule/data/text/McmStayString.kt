/*
 * Supplies display text for a fixed set of labels and messages. Each one is read from a text
 * repository under one shared node and its own key, with a built-in English default. Every method
 * takes the same path: it asks repository.getText(node, key), keeps the result only if it is
 * non-empty, and otherwise returns the caller's defaultValue. The only shared state is the
 * repository and node given at construction. Nothing is cached, so each call asks the repository
 * again and returns whatever it yields at that moment. leftDaysToGo is the one method that also
 * runs a placeholder step after choosing its text.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds no state beyond the two constructor values. Node scopes every lookup, so all keys below
 * are read under the same node, and text from another node needs another instance. Each key
 * literal in this class equals the name of its method, which makes it easy to match repository
 * entries to callers.
 */
class McmStayString (
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Worked path: if the repository holds "Boutique" under shopRoom, that is returned. If it
     * yields an empty string, the default "Shop the Room" is used. A caller may pass its own
     * fallback, so shopRoom("Shop") returns "Shop" when the stored text is empty.
     */
    fun shopRoom(defaultValue: String = "Shop the Room"): String {
        val key = "shopRoom"
        // takeIf maps an empty string to null so the elvis operator can fall back. A
        // whitespace-only value such as a single space is not empty, so it is returned unchanged
        // and shows a blank label instead of the default.
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun shopRoomMessage(defaultValue: String = "Dreams start with our mattresses, pillows, and linens."): String {
        val key = "shopRoomMessage"
        // The message for this entry is its own lookup under its own key, separate from shopRoom.
        // One can come from the repository while the other falls back.
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default ends with a space, and nothing here trims text. Callers receive "Spa " exactly,
     * and repository text is also returned without trimming.
     */
    fun spa(defaultValue: String = "Spa "): String {
        val key = "spa"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun prefectYourStay(defaultValue: String = "Perfect Your Stay"): String {
        // Only this key literal decides which entry is read. Renaming the method alone leaves the
        // lookup unchanged, while editing the literal points it at a different entry.
        val key = "prefectYourStay"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default holds a newline escape, so the fallback renders on two lines. Repository text
     * replaces it whole, so the break appears only if the stored text contains one.
     */
    fun myResidences(defaultValue: String = "My \nResidence"): String {
        val key = "myResidences"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun residences(defaultValue: String = "Residences"): String {
        val key = "residences"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default contains a proper name, but it is returned exactly like any other fallback, with
     * no special handling.
     */
    fun sottovento(defaultValue: String = "Sottovento Cafe"): String {
        val key = "sottovento"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun sottoventoMessage(defaultValue: String = "Complimentary coffee for pick-up or delivery"): String {
        val key = "sottoventoMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Key and fallback wording differ: the entry is found by photosVideos, while the text shown on
     * fallback is Gallery. Search repository content by key, not by visible text.
     */
    fun photosVideos(defaultValue: String = "Gallery"): String {
        val key = "photosVideos"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun switchToResidenceView(defaultValue: String = "Switch to Residence View"): String {
        val key = "switchToResidenceView"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun switchToResidenceViewMessage(defaultValue: String = "Manage the request and services available for your residence"): String {
        // Sentence-length defaults like this one get the same treatment as short labels. No length
        // or format check is applied to repository text before it is returned.
        val key = "switchToResidenceViewMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * A full instruction sentence used as fallback. Any text stored under
     * departureConfirmationMessage replaces it entirely, with no merging.
     */
    fun departureConfirmationMessage(defaultValue: String = "Please confirm your departure transportation details and submit your request."): String {
        val key = "departureConfirmationMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun offers(defaultValue: String = "Offers"): String {
        val key = "offers"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The title here and discoverDestinationsMessage below are two independent lookups. Each falls
     * back on its own when its entry is empty.
     */
    fun discoverDestinations(defaultValue: String = "Discover destinations"): String {
        val key = "discoverDestinations"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * yachtExploreDestinationsMessage has this same default but reads its own key. Either entry
     * can change in the repository without affecting the other.
     */
    fun discoverDestinationsMessage(defaultValue: String = "Discover our most inspiring properties all around the world for your next trip"): String {
        val key = "discoverDestinationsMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun arrivalDetails(defaultValue: String = "Arrival Details"): String {
        val key = "arrivalDetails"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun arrivalDetailsDescription(defaultValue: String = "View your details such as arrival time, reason for stay, and guest confirmation."): String {
        val key = "arrivalDetailsDescription"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The same default text, Arrival Checklist, is also the fallback of
     * contextualYachtDetailCaptureCTA and contextualYachtCheckInCTA. The three read separate keys.
     */
    fun arrivalChecklist(defaultValue: String = "Arrival Checklist"): String {
        val key = "arrivalChecklist"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The action labels from here through useMobileKey each embed a line break in their defaults,
     * so every fallback renders as two rows.
     */
    fun luggageAssistance(defaultValue: String = "Luggage \nAssistance"): String {
        val key = "luggageAssistance"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun makeRequest(defaultValue: String = "Make a \nRequest"): String {
        val key = "makeRequest"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun departurePlan(defaultValue: String = "Departure \nPlan"): String {
        val key = "departurePlan"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewItinerary(defaultValue: String = "View \nItinerary"): String {
        val key = "viewItinerary"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Like its neighbours, the fallback splits after the first word. A repository value without a
     * line break will render on one line.
     */
    fun getDirection(defaultValue: String = "Get \nDirection"): String {
        val key = "getDirection"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun feedback(defaultValue: String = "Give \nFeedback"): String {
        val key = "feedback"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun enableMobileKey(defaultValue: String = "Enable \nMobile Key"): String {
        val key = "enableMobileKey"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun useMobileKey(defaultValue: String = "Use \nMobile Key"): String {
        val key = "useMobileKey"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Departure wording is spread over several keys: departureDropoff, departureTransportation,
     * departureSubtitle and departureConfirmationMessage. Each is fetched independently.
     */
    fun departureDropoff(defaultValue: String = "Departure Drop-Off"): String {
        val key = "departureDropoff"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun departureTransportation(defaultValue: String = "Departure Transportation"): String {
        val key = "departureTransportation"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun email(defaultValue: String = "Email"): String {
        val key = "email"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The short verb labels here, complete and clear, are ordinary text getters. clear returns a
     * string and changes no state.
     */
    fun complete(defaultValue: String = "Complete"): String {
        val key = "complete"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun clear(defaultValue: String = "Clear"): String {
        val key = "clear"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun departureSubtitle(defaultValue: String = "Let our Concierge help arrange a transfer for you to your departure destination."): String {
        val key = "departureSubtitle"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun completeDetails(defaultValue: String = "Complete your arrival details"): String {
        val key = "completeDetails"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun boardingPass(defaultValue: String = "Boarding Pass"): String {
        val key = "boardingPass"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * bookTransport and bookTransportTitle share the same default but read different keys. The
     * repository can give them different text, and merging them would drop one of the two entries.
     */
    fun bookTransport(defaultValue: String = "Book Transport"): String {
        val key = "bookTransport"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun bookTransportTitle(defaultValue: String = "Book Transport"): String {
        val key = "bookTransportTitle"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The method name is longer than its fallback, which is the single word Chat. The key used is
     * chatWithUs.
     */
    fun chatWithUs(defaultValue: String = "Chat"): String {
        val key = "chatWithUs"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun applyFilter(defaultValue: String = "Apply filter"): String {
        val key = "applyFilter"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Another two-row fallback. The line break sits after the verb, as in the action labels above.
     */
    fun viewBooking(defaultValue: String = "View \nBooking"): String {
        val key = "viewBooking"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun requestMobileKey(defaultValue: String = "Request \nMobile Key"): String {
        val key = "requestMobileKey"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Sits next to requestMobileKey: separate keys for the request and the in-progress wording,
     * both with a line break in their fallbacks.
     */
    fun prepareMobileKey(defaultValue: String = "Preparing \nMobile Key"): String {
        val key = "prepareMobileKey"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The short key ird is read as written. Its descriptive text lives under irdMessage, a
     * separate entry that can be missing independently.
     */
    fun ird(defaultValue: String = "In-Room Dining"): String {
        val key = "ird"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun irdMessage(defaultValue: String = "Enjoy che-prepared meal in the privacy of your own room or suite"): String {
        val key = "irdMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Another default with a trailing space, returned untrimmed just like "Spa ".
     */
    fun dining(defaultValue: String = "Dining "): String {
        val key = "dining"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun bookTable(defaultValue: String = "Book a Table"): String {
        val key = "bookTable"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun bookTableMessage(defaultValue: String = "Review dining options, secure your seat and savour the moment at our restaurants & bars"): String {
        val key = "bookTableMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Key and visible text differ: the fallback reads Arrival Add Ons on two lines, while the
     * entry is stored under welcomeAmenities.
     */
    fun welcomeAmenities(defaultValue: String = "Arrival\nAdd Ons"): String {
        val key = "welcomeAmenities"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun restaurant(defaultValue: String = "Restaurants"): String {
        val key = "restaurant"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun accommodations(defaultValue: String = "Accommodations"): String {
        val key = "accommodations"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The contextual texts that follow come in pairs of a message and a method with the CTA
     * suffix. The two are fetched separately, so a message can come from the repository while its
     * button label falls back, or the reverse.
     */
    fun contextualMorningOfArrival(defaultValue: String = "We look forward to welcoming you"): String {
        val key = "contextualMorningOfArrival"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualMorningOfArrivalCTA(defaultValue: String = "Make a Request "): String {
        val key = "contextualMorningOfArrivalCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualDuringStay(defaultValue: String = "Let us help you perfect your stay"): String {
        val key = "contextualDuringStay"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualDuringStayCTA(defaultValue: String = "Explore "): String {
        val key = "contextualDuringStayCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }


    /**
     * Trailing space is part of the fallback, as in several CTA defaults nearby.
     */
    fun contextualCheckIn(defaultValue: String = "We invite you to check in early "): String {
        val key = "contextualCheckIn"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualCheckInCTA(defaultValue: String = "Check In "): String {
        val key = "contextualCheckInCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * This default and that of contextualBooked use the same words, except that contextualBooked
     * ends with a space. Each returns exactly its own string when its entry is empty.
     */
    fun contextualCheckInPreStay(defaultValue: String = "Plan your trip and manage your itinerary"): String {
        val key = "contextualCheckInPreStay"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualCheckInPreStayCTA(defaultValue: String = "Discover"): String {
        val key = "contextualCheckInPreStayCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualBooked(defaultValue: String = "Plan your trip and manage your itinerary "): String {
        val key = "contextualBooked"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Same fallback word as contextualCheckInPreStayCTA, but under its own key.
     */
    fun contextualBookedCTA(defaultValue: String = "Discover"): String {
        val key = "contextualBookedCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualCheckOut(defaultValue: String = "We hope you enjoyed your stay. Let us assist with your departure plans"): String {
        val key = "contextualCheckOut"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualCheckOutCTA(defaultValue: String = "Check Out "): String {
        val key = "contextualCheckOutCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * contextualCheckedOut and its CTA below are the last hotel contextual pair. The yacht pairs
     * further down use separate keys with the contextualYacht prefix.
     */
    fun contextualCheckedOut(defaultValue: String = "We hope you enjoyed your stay. Looking forward to welcoming you back"): String {
        val key = "contextualCheckedOut"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualCheckedOutCTA(defaultValue: String = "Request Folio "): String {
        val key = "contextualCheckedOutCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * numberOfDays is a String, so the caller formats the count. Here it is only bound as the
     * value for number_of_days, with no check on its content.
     */
    fun leftDaysToGo(numberOfDays: String, defaultValue: String = "{number_of_days} days to go to Voyage"): String {
        val key = "leftDaysToGo"
        // The map key uses the same name as the braced token in the default, so the token and the
        // argument line up. Repository text for leftDaysToGo has to use that same token name.
        val args = mapOfPair("number_of_days", numberOfDays)
        // The empty check runs on the raw text before any substitution, so a stored value made
        // only of a token still counts as present.
        val textValue = repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
        // Unlike every other method here, a placeholder step runs after the fallback choice, so it
        // applies both to repository text and to the default.
        return textValue.replacePlaceholders(args)
    }

    /**
     * yachtBeInspired and yachtInspiration further down share the default Be Inspired but read
     * different keys.
     */
    fun yachtBeInspired(defaultValue: String = "Be Inspired"): String {
        val key = "yachtBeInspired"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtBeInspiredMessage(defaultValue: String = "Everything essential for your journey, curated for a flawless voyage."): String {
        val key = "yachtBeInspiredMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtPlanYourDay(defaultValue: String = "Daily Planner"): String {
        val key = "yachtPlanYourDay"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtPlanYourDayMessage(defaultValue: String = "Your personal guide to life onboard — plan each day with ease and inspiration"): String {
        val key = "yachtPlanYourDayMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * yachtThingsToDo and yachtExcursions default to nearly the same words, one with "and" and one
     * with an ampersand. They read different keys and are not linked.
     */
    fun yachtThingsToDo(defaultValue: String = "Shore and Sea Experiences"): String {
        val key = "yachtThingsToDo"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExcursions(defaultValue: String = "Shore & Sea Experiences"): String {
        val key = "yachtExcursions"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExcursionsMessage(defaultValue: String = "Explore excursions and onboard experiences to make the most of your voyage"): String {
        val key = "yachtExcursionsMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The yacht dining pairs here and below have their own keys, apart from ird and bookTable, so
     * hotel and yacht wording can differ.
     */
    fun yachtIRD(defaultValue: String = "Order In-Suite Dining"): String {
        val key = "yachtIRD"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtIRDMessage(defaultValue: String = "Savour gourmet moments in-suite, from dreamy breakfasts to late-night delights"): String {
        val key = "yachtIRDMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtBookTable(defaultValue: String = "Dining Options"): String {
        val key = "yachtBookTable"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtBookTableMessage(defaultValue: String = "Browse onboard dining options and indulge in refined flavours throughout your voyage"): String {
        val key = "yachtBookTableMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtNextTrip(defaultValue: String = "Find Your Next Trip"): String {
        val key = "yachtNextTrip"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtNextTripMessage(defaultValue: String = "Embrace your next yacht voyage, where every horizon promises adventure and renewal"): String {
        val key = "yachtNextTripMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The fallback names a destination, but it is returned as plain text, like any other default.
     */
    fun yachtExploreDestinations(defaultValue: String = "Explore Silver Cove"): String {
        val key = "yachtExploreDestinations"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExploreDestinationsMessage(defaultValue: String = "Discover our most inspiring properties all around the world for your next trip"): String {
        val key = "yachtExploreDestinationsMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    // Yacht Information
    fun yachtInfo(defaultValue: String = "Yacht Information"): String {
        // The entries from here through yachtOffersLabel are short captions. Each has its own key,
        // so one caption can come from the repository while its neighbours use defaults.
        val key = "yachtInfo"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtCuisineLabel(defaultValue: String = "Cuisine"): String {
        val key = "yachtCuisineLabel"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The key says location but the fallback reads Deck. Match repository entries by key.
     */
    fun yachtLocationLabel(defaultValue: String = "Deck"): String {
        val key = "yachtLocationLabel"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtAttireLabel(defaultValue: String = "Attire"): String {
        val key = "yachtAttireLabel"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtAvailableHoursLabel(defaultValue: String = "Available hours"): String {
        val key = "yachtAvailableHoursLabel"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The key says offers but the fallback reads Price. The key is what the repository is searched
     * by.
     */
    fun yachtOffersLabel(defaultValue: String = "Price"): String {
        val key = "yachtOffersLabel"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtMap(defaultValue: String = "Yacht Map"): String {
        val key = "yachtMap"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtPools(defaultValue: String = "Pools"): String {
        val key = "yachtPools"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The key says facilities, while the fallback reads Fitness.
     */
    fun yachtFacilities(defaultValue: String = "Fitness"): String {
        val key = "yachtFacilities"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtKidsAndTeens(defaultValue: String = "Kids & Teens"): String {
        val key = "yachtKidsAndTeens"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtInspiration(defaultValue: String = "Be Inspired"): String {
        val key = "yachtInspiration"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default ends with a space, and the text is returned with that space.
     */
    fun yachtDetailedItinerary(defaultValue: String = "Detailed Itinerary "): String {
        val key = "yachtDetailedItinerary"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtDetailedItineraryMessage(defaultValue: String = "Explore the destinations you’ll visit and uncover their unique experiences"): String {
        val key = "yachtDetailedItineraryMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExperience(defaultValue: String = "Shore Excursion "): String {
        val key = "yachtExperience"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The hyphen and the digit are literal parts of the default. Nothing here computes them, and
     * stored text is returned as is.
     */
    fun experiences(defaultValue: String = "Experiences - 2"): String {
        val key = "experiences"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExperienceLocation(defaultValue: String = "Country and Port"): String {
        val key = "yachtExperienceLocation"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The experience captions from yachtExperienceLocation to yachtExperienceActivityLevel are
     * separate lookups. Any subset can fall back while the rest come from the repository.
     */
    fun yachtExperienceDateAndTime(defaultValue: String = "Date and time"): String {
        val key = "yachtExperienceDateAndTime"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExperienceDuration(defaultValue: String = "Duration"): String {
        val key = "yachtExperienceDuration"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yachtExperienceActivityLevel(defaultValue: String = "Activity level"): String {
        val key = "yachtExperienceActivityLevel"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Returns a full sentence. No placeholder step runs here, so any braces in the stored text
     * come back unchanged.
     */
    fun yachtRequestFolioAutoSentMessage(defaultValue: String = "Hello, I'd like to request a copy of my folio to be sent to my email"): String {
        val key = "yachtRequestFolioAutoSentMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    // Contextual notifications
    fun contextualYachtBooked(defaultValue: String = "Curate your voyage and view your travel plans in Yacht Itinerary"): String {
        // These mirror the hotel contextual texts above under their own keys.
        // contextualYachtBalancePending has no CTA method next to it, and contextualYachtPayCTA
        // stands on its own lower down.
        val key = "contextualYachtBooked"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtBookedCTA(defaultValue: String = "Discover "): String {
        val key = "contextualYachtBookedCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtDetailCapture(defaultValue: String = "Prepare your arrival details for a smooth embarkation"): String {
        val key = "contextualYachtDetailCapture"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtDetailCaptureCTA(defaultValue: String = "Arrival Checklist"): String {
        val key = "contextualYachtDetailCaptureCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtBalancePending(defaultValue: String = "Complete your payment for your balance"): String {
        val key = "contextualYachtBalancePending"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtPreStay(defaultValue: String = "We look forward to welcoming you"): String {
        val key = "contextualYachtPreStay"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Same fallback as boardingPass, but read under a different key.
     */
    fun contextualYachtPreStayCTA(defaultValue: String = "Boarding Pass"): String {
        val key = "contextualYachtPreStayCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtDuringStay(defaultValue: String = "Let us help you perfect your voyage"): String {
        val key = "contextualYachtDuringStay"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtDuringStayCTA(defaultValue: String = "Discover"): String {
        val key = "contextualYachtDuringStayCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * A CTA with no message method of the same stem. Its text is fetched like any other.
     */
    fun contextualYachtPayCTA(defaultValue: String = "Pay Balance"): String {
        val key = "contextualYachtPayCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtCheckIn(defaultValue: String = "Please take a moment to review your details ahead of your embarkation"): String {
        val key = "contextualYachtCheckIn"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtCheckInCTA(defaultValue: String = "Arrival Checklist"): String {
        val key = "contextualYachtCheckInCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtCheckOut(defaultValue: String = "We hope you enjoyed your voyage. Let us assist with your departure plans."): String {
        val key = "contextualYachtCheckOut"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * No trailing space here, unlike contextualCheckOutCTA, so the two fallbacks differ by one
     * character.
     */
    fun contextualYachtCheckOutCTA(defaultValue: String = "Check Out"): String {
        val key = "contextualYachtCheckOutCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contextualYachtCheckedOut(defaultValue: String = "We hope you enjoyed your voyage. Looking forward to welcoming you back."): String {
        val key = "contextualYachtCheckedOut"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * No trailing space, unlike contextualCheckedOutCTA, whose default ends with a space.
     */
    fun contextualYachtCheckedOutCTA(defaultValue: String = "Request Folio"): String {
        val key = "contextualYachtCheckedOutCTA"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewFolio(defaultValue: String = "View Folio"): String {
        val key = "viewFolio"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun experience(defaultValue: String = "Experience"): String {
        val key = "experience"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun featuredExperiences(defaultValue: String = "Featured Experiences"): String {
        val key = "featuredExperiences"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * A long default is returned whole. No truncation or length limit is applied in this class.
     */
    fun featuredExperiencesMessage(defaultValue: String = "Dive deeper into the wonders and discover the endless possibilities within, as we bring action-packed days and memorable nights to life with the most incredible Silver Cove experiences"): String {
        val key = "featuredExperiencesMessage"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun thingsToDo(defaultValue: String = "Things to Do"): String {
        val key = "thingsToDo"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The key is bookingDetails, while the fallback text starts with Yacht.
     */
    fun bookingDetails(defaultValue: String = "Yacht Booking Details"): String {
        val key = "bookingDetails"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The key is guestCalendar, while the fallback text reads Yacht Itinerary.
     */
    fun guestCalendar(defaultValue: String = "Yacht Itinerary"): String {
        val key = "guestCalendar"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun explore(defaultValue: String = "Explore"): String {
        val key = "explore"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * New entries follow this same shape: a key literal, a default, and the empty check, so that
     * blank repository text still falls back.
     */
    fun viewAll(defaultValue: String = "View All"): String {
        val key = "viewAll"
        return repository.getText(node, key).takeIf { it.isNotEmpty() } ?: defaultValue
    }

}
