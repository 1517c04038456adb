/*
 * Resolves display text for a start or home screen by reading keys from one fixed node in a text
 * repository and falling back to a built-in default. Each method pairs one key with one default
 * and calls the repository on every invocation, with no caching here. It returns the stored text
 * unless that text is empty. Because the node is fixed at construction, one instance serves one
 * text section, and callers may override any default per call.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The repository supplies the strings, and node names the section in which every key below is
 * looked up; both are held for the lifetime of the instance.
 */
class McmStartString(private val repository: TextRepository, private val node: String) {
    /**
     * Every method follows this shape: takeIf keeps the repository's text only when it has at
     * least one character, otherwise it becomes null and the elvis operator returns defaultValue.
     * For example, stored "" gives "Welcome", stored "Hi" gives "Hi", and stored " " gives " "
     * because whitespace is not empty. Passing defaultValue changes only the fallback, never which
     * key is read.
     */
    fun welcome(defaultValue : String = "Welcome") : String {
        return repository.getText(node, "welcome").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun welcomeHome(defaultValue : String = "Welcome Home") : String {
        return repository.getText(node, "welcomeHome").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun nextStay(defaultValue : String = "NEXT STAY") : String {
        return repository.getText(node, "nextStay").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun currentStay(defaultValue : String = "CURRENT STAY") : String {
        return repository.getText(node, "currentStay").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun upcomingStays(defaultValue : String = "UPCOMING STAYS") : String {
        return repository.getText(node, "upcomingStays").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun checkIn(defaultValue : String = "Check In") : String {
        return repository.getText(node, "checkIn").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun checkOut(defaultValue : String = "Check Out") : String {
        return repository.getText(node, "checkOut").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * The remaining-day keys run zero, one, two, three, four and five-plus; this class never picks
     * among them, so mapping a day count to the right method is up to the caller.
     */
    fun zeroRemaining(defaultValue : String = "We hope you enjoyed your stay") : String {
        return repository.getText(node, "zeroRemaining").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * The default here is empty, so when the stored text is empty the method returns "" unless the
     * caller passes its own default. The two-, three-, four- and five-plus-remaining methods
     * behave the same way.
     */
    fun oneRemaining(defaultValue : String = "") : String {
        return repository.getText(node, "oneRemaining").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun twoRemaining(defaultValue : String = "") : String {
        return repository.getText(node, "twoRemaining").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun threeRemaining(defaultValue : String = "") : String {
        return repository.getText(node, "threeRemaining").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun fourRemaining(defaultValue : String = "") : String {
        return repository.getText(node, "fourRemaining").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun fivePlusRemaining(defaultValue : String = "") : String {
        return repository.getText(node, "fivePlusRemaining").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * The upcoming keys mirror the remaining ones, but the one- to four-day defaults carry the
     * count in the text itself; for example, oneUpcoming falls back to "1 day until arrival".
     */
    fun zeroUpcoming(defaultValue : String = "We look forward to welcoming you") : String {
        return repository.getText(node, "zeroUpcoming").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun oneUpcoming(defaultValue : String = "1 day until arrival") : String {
        return repository.getText(node, "oneUpcoming").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun twoUpcoming(defaultValue : String = "2 days until arrival") : String {
        return repository.getText(node, "twoUpcoming").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun threeUpcoming(defaultValue : String = "3 days until arrival") : String {
        return repository.getText(node, "threeUpcoming").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun fourUpcoming(defaultValue : String = "4 days until arrival") : String {
        return repository.getText(node, "fourUpcoming").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Unlike the one- to four-day cases, the five-plus default is empty, so an empty stored value
     * yields "" rather than a count phrase.
     */
    fun fivePlusUpcoming(defaultValue : String = "") : String {
        return repository.getText(node, "fivePlusUpcoming").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun noReservations(defaultValue : String = "You do not currently have any reservations") : String {
        return repository.getText(node, "noReservations").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun viewAllReservations(defaultValue : String = "View all reservations") : String {
        return repository.getText(node, "viewAllReservations").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun makeReservation(defaultValue : String = "Make A Reservation") : String {
        return repository.getText(node, "makeReservation").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun myResidence(defaultValue : String = "My Residence") : String {
        return repository.getText(node, "myResidence").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun privateResidence(defaultValue : String = "Private Residence") : String {
        return repository.getText(node, "privateResidence").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun residenceInformation(defaultValue : String = "Information") : String {
        return repository.getText(node, "residenceInformation").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun exploreProperty(defaultValue : String = "Explore Property") : String {
        return repository.getText(node, "exploreProperty").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun hotelServices(defaultValue : String = "Hotel Services") : String {
        return repository.getText(node, "hotelServices").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun exploreLocation(defaultValue : String = "Explore Location") : String {
        return repository.getText(node, "exploreLocation").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * With an empty default and no stored text, the result is "", so a caller that needs visible
     * text must supply its own fallback.
     */
    fun findADestination(defaultValue : String = "") : String {
        return repository.getText(node, "findADestination").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun signIn(defaultValue : String = "Sign In") : String {
        return repository.getText(node, "signIn").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * The default is a fixed label, returned whenever the repository's text for logoText is empty.
     */
    fun logoText(defaultValue : String = "Northwind Hotels") : String {
        return repository.getText(node, "logoText").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun nearbyHotelNotFound(defaultValue : String = "None nearby") : String {
        return repository.getText(node, "nearbyHotelNotFound").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun nearbyHotelNeedsAuthorization(defaultValue : String = "Update location") : String {
        return repository.getText(node, "nearbyHotelNeedsAuthorization").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * The default keeps its trailing colon, and a stored value replaces it whole, so any separator
     * must be part of the stored text.
     */
    fun nearbyHotel(defaultValue : String = "Nearest Hotel:") : String {
        return repository.getText(node, "nearbyHotel").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * The long default is a full sentence; stored text likewise replaces it whole rather than
     * being merged with it.
     */
    fun locationError(defaultValue : String = "Unable to find the Northwind Hotels location nearest to you. Please check your location settings.") : String {
        return repository.getText(node, "locationError").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun findReservation(defaultValue : String = "Find Your Reservation") : String {
        return repository.getText(node, "findReservation").takeIf { it.isNotEmpty() } ?: defaultValue
    }
    fun searchProperties(defaultValue : String = "Search For a Destination") : String {
        return repository.getText(node, "searchProperties").takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
