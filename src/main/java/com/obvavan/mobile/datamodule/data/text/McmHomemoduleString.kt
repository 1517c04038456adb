/*
 * Looks up each home-screen text by a fixed key in one repository node and falls back to a
 * built-in default when the lookup returns an empty string. Every method uses the node given at
 * construction, so one instance serves exactly one node, and each key matches its method's name.
 * Methods that take a first name build a key-to-value map and pass the chosen text, whether
 * fetched or default, through replacePlaceholders. No state is kept between calls, so each call
 * asks the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Represents a class that holds strings and is represented as [McmHomemoduleString]
 * @param repository The [TextRepository] used to get the strings in a cmm node
 * @param node The [node] is the name of the node that contains localized strings for the module.
 */

class McmHomemoduleString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * The repository text wins whenever it is non-empty; ifEmpty only checks for length zero, so a
     * whitespace-only entry is returned as is rather than replaced by the default. Passing a
     * defaultValue overrides only the fallback, never a non-empty repository value.
     */
    fun allPrivateJetExperiences(defaultValue: String = "Destinations"): String {
        // The key string is the only link to the node's content, so renaming the method without
        // this literal keeps the lookup intact, while changing the literal points it at a
        // different entry.
        return repository.getText(node, "allPrivateJetExperiences").ifEmpty { defaultValue }
    }

    fun availableServicesConcierge(defaultValue: String = "Concierge"): String {
        return repository.getText(node, "availableServicesConcierge").ifEmpty { defaultValue }
    }

    fun availableServicesDescription(defaultValue: String = "At Azure Crest, we offer services to appeal to all of our guests. We invite you to browse and request our services here."): String {
        return repository.getText(node, "availableServicesDescription").ifEmpty { defaultValue }
    }

    /**
     * The default carries an embedded line break, so the label spans two lines when the fallback
     * is used; repository text decides its own breaks.
     */
    fun availableServicesDining(defaultValue: String = "Dining\nOptions"): String {
        return repository.getText(node, "availableServicesDining").ifEmpty { defaultValue }
    }

    fun availableServicesExplorePropertyCTA(defaultValue: String = "Explore property"): String {
        return repository.getText(node, "availableServicesExplorePropertyCTA").ifEmpty { defaultValue }
    }

    fun availableServicesHotelServiceCTA(defaultValue: String = "See all services"): String {
        return repository.getText(node, "availableServicesHotelServiceCTA").ifEmpty { defaultValue }
    }

    fun availableServicesHousekeeping(defaultValue: String = "Housekeeping"): String {
        return repository.getText(node, "availableServicesHousekeeping").ifEmpty { defaultValue }
    }

    fun availableServicesTitle(defaultValue: String = "Available Services"): String {
        return repository.getText(node, "availableServicesTitle").ifEmpty { defaultValue }
    }

    fun availableServicesTransport(defaultValue: String = "Transport\nServices"): String {
        return repository.getText(node, "availableServicesTransport").ifEmpty { defaultValue }
    }

    /**
     * firstName is required even when the repository text might lack the token, because the map is
     * built before the text is known.
     */
    fun chatAfternoonGreeting(firstName: String, defaultValue: String = "Good afternoon, {first_name}."): String {
        // The key "first_name" must match the braced token in the default text, "{first_name}"; if
        // either side is renamed alone, the token no longer lines up with the map.
        val _replacements = mapOfPair(
            "first_name", firstName,
        )
        // Substitution runs after the fallback, so both a fetched string and the default go
        // through replacePlaceholders. For example, an empty fetch selects "Good afternoon,
        // {first_name}." and that text, not the empty one, is handed on with the map.
        return repository.getText(node, "chatAfternoonGreeting")
            .ifEmpty { defaultValue }.replacePlaceholders(_replacements)
    }

    fun chatCTA(defaultValue: String = "Chat with us"): String {
        return repository.getText(node, "chatCTA").ifEmpty { defaultValue }
    }

    /**
     * Same lookup-then-substitute order as the afternoon greeting; only the key and the default
     * differ.
     */
    fun chatEveningGreeting(firstName: String, defaultValue: String = "Good evening, {first_name}."): String {
        val _replacements = mapOfPair(
            "first_name", firstName,
        )
        return repository.getText(node, "chatEveningGreeting")
            .ifEmpty { defaultValue }.replacePlaceholders(_replacements)
    }

    /**
     * Same lookup-then-substitute order as the other greetings; only the key and the default
     * differ.
     */
    fun chatMorningGreeting(firstName: String, defaultValue: String = "Good morning, {first_name}."): String {
        val _replacements = mapOfPair(
            "first_name", firstName,
        )
        return repository.getText(node, "chatMorningGreeting")
            .ifEmpty { defaultValue }.replacePlaceholders(_replacements)
    }

    fun chatWithUs(defaultValue: String = "May we help you with something else?"): String {
        return repository.getText(node, "chatWithUs").ifEmpty { defaultValue }
    }

    fun itineraryAddCTA(defaultValue: String = "Add Activities"): String {
        return repository.getText(node, "itineraryAddCTA").ifEmpty { defaultValue }
    }

    fun itineraryFullItineraryCTA(defaultValue: String = "Full Itinerary"): String {
        return repository.getText(node, "itineraryFullItineraryCTA").ifEmpty { defaultValue }
    }

    fun itinerarySummary(defaultValue: String = "We’ve put together a snapshot of your upcoming activities here. You can add an activity or view your full itinerary below."): String {
        return repository.getText(node, "itinerarySummary").ifEmpty { defaultValue }
    }

    fun itineraryTitle(defaultValue: String = "Your Itinerary"): String {
        return repository.getText(node, "itineraryTitle").ifEmpty { defaultValue }
    }

    fun locationDirectionsCTA(defaultValue: String = "Get Directions"): String {
        return repository.getText(node, "locationDirectionsCTA").ifEmpty { defaultValue }
    }

    fun locationTitle(defaultValue: String = "Address & Directions"): String {
        return repository.getText(node, "locationTitle").ifEmpty { defaultValue }
    }

    fun perfectYourStay(defaultValue: String = "Perfect Your Stay"): String {
        return repository.getText(node, "perfectYourStay").ifEmpty { defaultValue }
    }

    /**
     * This is an error message like any other text here: the method does not check for an error
     * itself and only supplies the wording.
     */
    fun reserveATableError(defaultValue: String = "Fail to fetch the content, please try again."): String {
        return repository.getText(node, "reserveATableError").ifEmpty { defaultValue }
    }

    fun reserveATableTitle(defaultValue: String = "Reserve a Table"): String {
        return repository.getText(node, "reserveATableTitle").ifEmpty { defaultValue }
    }

    fun weatherError(defaultValue: String = "Unable to retrieve weather information."): String {
        return repository.getText(node, "weatherError").ifEmpty { defaultValue }
    }

    fun weatherTitle(defaultValue: String = "Upcoming Weather"): String {
        return repository.getText(node, "weatherTitle").ifEmpty { defaultValue }
    }

    fun weatherTodayTitle(defaultValue: String = "Today"): String {
        return repository.getText(node, "weatherTodayTitle").ifEmpty { defaultValue }
    }

    fun whereToNextBookCTA(defaultValue: String = "Book your stay"): String {
        return repository.getText(node, "whereToNextBookCTA").ifEmpty { defaultValue }
    }

    fun whereToNextExplorePropertiesCTA(defaultValue: String = "Explore our properties around the globe."): String {
        return repository.getText(node, "whereToNextExplorePropertiesCTA").ifEmpty { defaultValue }
    }

    /**
     * The default ends with the token, so the map built below has to pair "first_name" with
     * firstName for this sentence.
     */
    fun whereToNextTitle(firstName: String, defaultValue: String = "We look forward to welcoming you back to Azure Crest soon, {first_name}."): String {
        val _replacements = mapOfPair(
            "first_name", firstName,
        )
        // As with the greetings, replacePlaceholders receives the text after ifEmpty has already
        // picked between the fetched value and the default.
        return repository.getText(node, "whereToNextTitle")
            .ifEmpty { defaultValue }.replacePlaceholders(_replacements)
    }

    fun yourReservationCTA(defaultValue: String = "View Reservation"): String {
        return repository.getText(node, "yourReservationCTA").ifEmpty { defaultValue }
    }

    /**
     * The default ends with a colon, so whatever caller shows this text is expected to place the
     * reservation details after it.
     */
    fun yourReservationDescription(defaultValue: String = "Your reservation details:"): String {
        return repository.getText(node, "yourReservationDescription").ifEmpty { defaultValue }
    }

}
