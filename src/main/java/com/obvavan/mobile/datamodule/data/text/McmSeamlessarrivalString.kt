/*
 * Returns the user-facing strings for a set of arrival, transport, amenity and experience screens,
 * read from a TextRepository under one fixed node. Each method looks up its own key under that
 * node. If the repository returns an empty string, the method falls back to its defaultValue
 * argument. Two methods, added and upToGuests, also build a name-to-value map and pass the chosen
 * text through replacePlaceholders before returning it. The class keeps no state beyond its two
 * constructor values, so its methods can be called in any order and as often as needed.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node passed here is the first argument of every getText call, so one instance always reads
 * from a single node. To read keys under another node, build another instance rather than changing
 * this one.
 */
class McmSeamlessarrivalString(private val repository: TextRepository, private val node: String) {
    /**
     * The default parameter serves as the fallback text, and callers may pass their own. In every
     * method of this class the key string is spelled exactly like the method name, so renaming a
     * method does not change the key it reads.
     */
    fun acceptTC(defaultValue: String = "I have read and accepted the Terms & Conditions"): String {
        return repository.getText(node, "acceptTC").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun addToItinerary(defaultValue: String = "Add Experience to Itinerary"): String {
        return repository.getText(node, "addToItinerary").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The quantity arrives as a String, so any number formatting or pluralising is done by the
     * caller before this call.
     */
    fun added(quantity: String, defaultValue: String = "{quantity} Added"): String {
        // The map is built before the lookup and is used whichever text wins. With quantity "2" it
        // holds the single pair quantity to "2", whose name matches the {quantity} token in the
        // default.
        val listOfPairs: Map<String, String> = mapOfPair(
            "quantity", quantity,
        )
        // Lookup and fallback run first, so substitution below applies equally to a repository
        // text and to the default.
        val text = repository.getText(node, "added").takeIf { it.isNotEmpty() } ?: defaultValue
        // The substituted string is returned, not the raw text, so callers never see the map.
        return text.replacePlaceholders(listOfPairs)
    }

    fun amenitiesSubtitle(
        defaultValue: String = "Would you like to add welcome amenities? - test",
    ): String {
        // The elvis sits on the next line, but it still applies to the whole takeIf expression,
        // with the same empty-string rule as the single-line methods.
        return repository.getText(node, "amenitiesSubtitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun amenitiesTitle(defaultValue: String = "Amenities Request - test"): String {
        return repository.getText(node, "amenitiesTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun apologies(defaultValue: String = "Our Apologies"): String {
        return repository.getText(node, "apologies").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun applyFilter(defaultValue: String = "Apply Filter"): String {
        return repository.getText(node, "applyFilter").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun arrivalPickUp(defaultValue: String = "Arrival pick-up"): String {
        return repository.getText(node, "arrivalPickUp").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * This fallback names a specific hotel. A non-empty repository value replaces the whole
     * sentence, not just the name.
     */
    fun arrivalTransportMessage(
        defaultValue: String = "Let our Concierge team to help arrange a transfer for you to Larkspur Hotel.",
    ): String {
        return repository.getText(node, "arrivalTransportMessage").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun arrivalTransportTitle(defaultValue: String = "Arrival Transportation"): String {
        return repository.getText(node, "arrivalTransportTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun baseRate(defaultValue: String = "Base Rate"): String {
        return repository.getText(node, "baseRate").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun book(defaultValue: String = "Book Now"): String {
        return repository.getText(node, "book").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun bookAnother(defaultValue: String = "Book another Experience"): String {
        return repository.getText(node, "bookAnother").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun callUs(defaultValue: String = "Call Us"): String {
        return repository.getText(node, "callUs").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun cancellationTerms(defaultValue: String = "Cancellation terms"): String {
        return repository.getText(node, "cancellationTerms").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun change(defaultValue: String = "Change"): String {
        return repository.getText(node, "change").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chatWithUs(defaultValue: String = "Chat With us"): String {
        return repository.getText(node, "chatWithUs").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chooseAmenityDate(defaultValue: String = "Choose a date for your amenity"): String {
        return repository.getText(node, "chooseAmenityDate").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chooseMessage(
        defaultValue: String = "Let us know your preferred options so our concierge team can craft the best itinerary for you.",
    ): String {
        return repository.getText(node, "chooseMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chooseOptions(defaultValue: String = "Choose options"): String {
        return repository.getText(node, "chooseOptions").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The leading "+" and the rest of the fallback are returned verbatim, because nothing in this
     * class trims or reformats text.
     */
    fun chooseVehicleCta(defaultValue: String = "+ Choose Vehicle Type upd"): String {
        return repository.getText(node, "chooseVehicleCta").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chooseVehicleMessage(
        defaultValue: String = "Tell us your preferred options so our concierge team can craft the best itinerary for you.",
    ): String {
        return repository.getText(node, "chooseVehicleMessage").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    /**
     * This fallback ends with a space, and no method here trims, so the space reaches the caller
     * unless the repository supplies its own value.
     */
    fun chooseVehicleTitle(defaultValue: String = "Choose your vehicle type "): String {
        return repository.getText(node, "chooseVehicleTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun clearAll(defaultValue: String = "Clear All"): String {
        return repository.getText(node, "clearAll").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun close(defaultValue: String = "Close"): String {
        return repository.getText(node, "close").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun confirmFormMessage(
        defaultValue: String = "Please confirm your arrival transportation details and submit your request.",
    ): String {
        return repository.getText(node, "confirmFormMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun confirmation(defaultValue: String = "Confirmation"): String {
        return repository.getText(node, "confirmation").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The fallback contains two \n escapes, so the returned default spans three lines.
     */
    fun costDescription(
        defaultValue: String = "Additional taxes and services fees may apply. \nItinerary request items will not be charged until the request is confirmed.\nThe total cost will be reflected on your invoice from the Hotel.",
    ): String {
        return repository.getText(node, "costDescription").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun dropOffLocation(defaultValue: String = "Drop Off Location"): String {
        return repository.getText(node, "dropOffLocation").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun edit(defaultValue: String = "Edit"): String {
        return repository.getText(node, "edit").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * estTotal and estimatedTotal read separate keys with separate fallbacks, so a repository
     * value for one never fills in the other.
     */
    fun estTotal(defaultValue: String = "Estimated Total"): String {
        return repository.getText(node, "estTotal").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun estimatedTotal(defaultValue: String = "Est. Total"): String {
        return repository.getText(node, "estimatedTotal").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun experiencesAdded(
        defaultValue: String = "Your request has been submitted. Our Concierge team will craft the best itinerary for you based on your request and get back to you with confirmation. ",
    ): String {
        return repository.getText(node, "experiencesAdded").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun experiencesTitle(defaultValue: String = "Experiences"): String {
        return repository.getText(node, "experiencesTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun fillFormMessage(
        defaultValue: String = "Please fill in your flight information and passenger details.",
    ): String {
        return repository.getText(node, "fillFormMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun filter(defaultValue: String = "Filter"): String {
        return repository.getText(node, "filter").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun flatRate(defaultValue: String = "Flat Rate"): String {
        return repository.getText(node, "flatRate").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun from(defaultValue: String = "from"): String {
        return repository.getText(node, "from").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun letUsKnow(defaultValue: String = "Let us know if you need anything special"): String {
        return repository.getText(node, "letUsKnow").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun modifyOrder(defaultValue: String = "Modify Order"): String {
        return repository.getText(node, "modifyOrder").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun person(defaultValue: String = "Person"): String {
        return repository.getText(node, "person").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun pickUpLocation(defaultValue: String = "Pick Up Location"): String {
        return repository.getText(node, "pickUpLocation").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun priceBreakdown(defaultValue: String = "Price Breakdown"): String {
        return repository.getText(node, "priceBreakdown").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun priceStartAt(defaultValue: String = "Starting At"): String {
        return repository.getText(node, "priceStartAt").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun quantityText(defaultValue: String = "Qty."): String {
        return repository.getText(node, "quantityText").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun requestFailText(
        defaultValue: String = "Our apologies, the request could not be submitted at this time. Please contact us to complete the request",
    ): String {
        return repository.getText(node, "requestFailText").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * requestFailTitle and submissionFailed share the same fallback wording but read different
     * keys, so the repository can give them different texts.
     */
    fun requestFailTitle(defaultValue: String = "Submission failed"): String {
        return repository.getText(node, "requestFailTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun requestFailedCallUs(
        defaultValue: String = "2 Our apologies, we are currently experiencing issues. Please call us and we will be happy to assist with you directly",
    ): String {
        return repository.getText(node, "requestFailedCallUs").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun requestFailedMessage(
        defaultValue: String = "Our apologies, we are currently experiencing issues. Please chat with us and we will be happy to assist with you directly",
    ): String {
        return repository.getText(node, "requestFailedMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * requestSubmitted and requestSubmittedTitle also share a fallback but read distinct keys.
     */
    fun requestSubmitted(defaultValue: String = "Request Submitted"): String {
        return repository.getText(node, "requestSubmitted").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun requestSubmittedText(
        defaultValue: String = "Your request has been submitted. If you have any inquiries or would like to make further updates, please chat with us.",
    ): String {
        return repository.getText(node, "requestSubmittedText").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Same lookup pattern, with the elvis placed on its own line.
     */
    fun requestSubmittedTitle(defaultValue: String = "Request Submitted"): String {
        return repository.getText(node, "requestSubmittedTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun requestSuccessMessage(
        defaultValue: String = "Your transportation request has been submitted. Please check your itinerary for an update.",
    ): String {
        return repository.getText(node, "requestSuccessMessage").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun select(defaultValue: String = "Select"): String {
        return repository.getText(node, "select").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun selected(defaultValue: String = "Selected"): String {
        return repository.getText(node, "selected").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun submissionFailed(defaultValue: String = "Submission failed"): String {
        return repository.getText(node, "submissionFailed").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun submit(defaultValue: String = "Submit"): String {
        return repository.getText(node, "submit").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun submitText(defaultValue: String = "Submit Request"): String {
        return repository.getText(node, "submitText").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The token name uses underscores, unlike the camelCase parameter, and only the map key
     * decides which token is targeted. With numberOfGuests "4", the map holds number_of_guests to
     * "4", matching {number_of_guests} in the default.
     */
    fun upToGuests(numberOfGuests: String, defaultValue: String = "Up to {number_of_guests} guests"): String {
        val listOfPairs: Map<String, String> = mapOfPair(
            "number_of_guests", numberOfGuests,
        )
        // The key upToGuests has no relation to the token name inside the text; the two are
        // matched separately.
        val text = repository.getText(node, "upToGuests").takeIf { it.isNotEmpty() } ?: defaultValue
        // Same order as in added: substitution runs on whichever text was chosen above.
        return text.replacePlaceholders(listOfPairs)
    }

    fun update(defaultValue: String = "Update"): String {
        return repository.getText(node, "update").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun vehicleType(defaultValue: String = "Vehicle Type"): String {
        return repository.getText(node, "vehicleType").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewAll(defaultValue: String = "View All"): String {
        return repository.getText(node, "viewAll").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Nothing in this class caches a result, so each call to this or any other method asks the
     * repository again through getText.
     */
    fun yourOrder(defaultValue: String = "Your Order"): String {
        return repository.getText(node, "yourOrder").takeIf { it.isNotEmpty() } ?: defaultValue
    }

}
