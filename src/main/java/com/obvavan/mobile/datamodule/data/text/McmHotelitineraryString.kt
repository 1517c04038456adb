/*
 * Supplies the itinerary screen's display strings, each looked up by a fixed key under the node
 * given at construction, with the caller's default used when the repository returns null or an
 * empty string. Every method follows this same lookup-then-fallback path. Only the welcome card
 * title goes further: it runs the chosen text through placeholder replacement with the guest's
 * first name. The class holds nothing beyond the repository and node, so the methods can be called
 * in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmHotelitineraryString(private val repository: TextRepository, private val node: String) {

    /**
     * A value made only of spaces is neither null nor empty, so it is returned as is rather than
     * swapped for the default; the same test applies to every method below.
     */
    fun continueStayButton(defaultValue: String = "Continue your stay"): String =
        repository.getText(node, "continueStayButton").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun dayCompleteMessage(defaultValue: String = "Your day is complete"): String =
        repository.getText(node, "dayCompleteMessage").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun departureCardButtonTitle(defaultValue: String = "Book Departure Transportation"): String =
        repository.getText(node, "departureCardButtonTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun departureCardText(defaultValue: String = "Let us secure your transfer to your next destination."): String =
        repository.getText(node, "departureCardText").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun departureCardTitle(defaultValue: String = "Arrange a Seamless Departure"): String =
        repository.getText(node, "departureCardTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun enhanceYourStayButtonTitle(defaultValue: String = "Explore things to do"): String =
        repository.getText(node, "enhanceYourStayButtonTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun enhanceYourStaySubtitle(defaultValue: String = "Explore our property offerings and add them to your itinerary."): String =
        repository.getText(node, "enhanceYourStaySubtitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun enhanceYourStayTitle(defaultValue: String = "Enhance Your Stay"): String =
        repository.getText(node, "enhanceYourStayTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun explorePropertyCta(defaultValue: String = "Explore property, room preferences & more"): String =
        repository.getText(node, "explorePropertyCta").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun navigationTitle(defaultValue: String = "Itinerary"): String =
        repository.getText(node, "navigationTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun nowIndicator(defaultValue: String = "NOW"): String =
        repository.getText(node, "nowIndicator").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun thingsToDo(defaultValue: String = "Things to Do"): String =
        repository.getText(node, "thingsToDo").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun welcomeCardButtonTitle(defaultValue: String = "Add to your Room"): String =
        repository.getText(node, "welcomeCardButtonTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun welcomeCardSubitle(defaultValue: String = "Let us know how we can prepare your arrival."): String =
        repository.getText(node, "welcomeCardSubitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    /**
     * The default carries the {first_name} token, so fallback text goes through the same
     * substitution as repository text, using the map built below from that token name and
     * firstName.
     */
    fun welcomeCardTitle(firstName: String, defaultValue: String = "Welcome, {first_name}"): String {
        val map = mapOfPair("first_name", firstName)
        // The parentheses make replacePlaceholders run on whichever text the elvis picks; without
        // them it would apply only to defaultValue, and repository text would be returned with its
        // placeholder left in.
        return (repository.getText(node, "welcomeCardTitle").takeIf { !it.isNullOrEmpty() } ?: defaultValue)
            .replacePlaceholders(map)
    }
}
