/*
 * Resolves the display strings for one text node. Every method asks the repository for a text
 * under the fixed node, using a key spelled the same as the method, and returns that text unless
 * it is empty; otherwise it returns the caller's defaultValue. Methods that take a name or policy
 * argument also build a one-entry map with mapOfPair and pass the chosen string, from the
 * repository or the default, through replacePlaceholders. No state is kept beyond the two
 * constructor values, so calls can happen in any order and each one queries the repository again.
 * Default strings are returned exactly as written, including trailing spaces or line breaks.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * This class provides type-safe access to the string content of a text node,
 * falling back to the given default value when a text is missing or empty.
 */
class McmHomeString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Add Existing Booking CTA text
     */
    fun addBookingCTA(
        defaultValue: String = "Add Existing Booking"
    ): String {
        // takeIf turns an empty lookup into null so that the elvis operator picks the default. An
        // empty repository text gives "Add Existing Booking", but a single space is not empty and
        // is returned as it is.
        return repository.getText(node, "addBookingCTA")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * All Hotels & Resorts CTA text
     */
    fun allHotelsCTA(
        defaultValue: String = "All Hotels & Resorts "
    ): String {
        // This default ends in a space, and a fallback keeps that space; neither branch trims the
        // value.
        return repository.getText(node, "allHotelsCTA")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * All Residences CTA text
     */
    fun allResidencesCTA(
        defaultValue: String = "Residences"
    ): String {
        // The repository text wins whenever it has at least one character, even when it reads
        // differently from this default.
        return repository.getText(node, "allResidencesCTA")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * App tracking dialog description with a {policy} placeholder
     */
    fun appTrackingPromptDescription(
        policy: String,
            defaultValue: String = "To provide you with personalized recommendations and travel inspiration, Harbor Crest may use select app information to tailor your ad experience.\n\nInformation about our privacy practices is outlined in the {policy}",
    ): String {
        // The key "policy" is the same token name written as {policy} in the default, which ties
        // the caller's value to that token.
        val arguments = mapOfPair("policy", policy)
        // The parentheses are needed because a member call binds tighter than ?:. Without them,
        // replacePlaceholders would apply only to defaultValue, and repository text would skip the
        // placeholder step.
        return (repository.getText(node, "appTrackingPromptDescription")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * Highlight for App tracking dialog description
     */
    fun appTrackingPromptDescriptionHighlight(
        defaultValue: String = "Harbor Crest Privacy Notice "
    ): String {
        // The highlight has its own key, separate from the description, so a repository text for
        // one never changes the fallback of the other.
        return repository.getText(node, "appTrackingPromptDescriptionHighlight")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Title for App tracking dialog
     */
    fun appTrackingPromptTitle(
        defaultValue: String = "Thank you for using the Harbor Crest Mobile App"
    ): String {
        // Only an empty string from getText brings in the default title; any other value, even
        // whitespace, is shown in its place.
        return repository.getText(node, "appTrackingPromptTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Book a Stay With Us button
     */
    fun bookNowCTA(
        defaultValue: String = "Book a Stay With Us"
    ): String {
        // The lookup key is a string literal, not the method name, so renaming the method alone
        // leaves the repository entry unchanged.
        return repository.getText(node, "bookNowCTA")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Check in now
     */
    fun checkInNow(
        defaultValue: String = "Check In Now"
    ): String {
        // Nothing is cached here; every call goes back to the repository for this key.
        return repository.getText(node, "checkInNow")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Link CTA for COVID
     */
    fun covid19(
        defaultValue: String = "Enhanced Health and Safety Program"
    ): String {
        return repository.getText(node, "covid19")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Discover CTA for COVID
     */
    fun covid19Discover(
        defaultValue: String = "Lead with care"
    ): String {
        // This key is separate from covid19, so the two labels fall back independently.
        return repository.getText(node, "covid19Discover")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Current Stay
     */
    fun currentStay(
        defaultValue: String = "Current stay"
    ): String {
        return repository.getText(node, "currentStay")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * View Current Trip
     */
    fun currentTrip(
        defaultValue: String = "View Current Trip"
    ): String {
        return repository.getText(node, "currentTrip")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Current Voyage
     */
    fun currentVoyage(
        defaultValue: String = "Current Voyage "
    ): String {
        // The fallback "Current Voyage " carries a trailing space that callers receive unchanged.
        return repository.getText(node, "currentVoyage")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Discover
     */
    fun discover(
        defaultValue: String = "Discover\n"
    ): String {
        // The fallback contains a trailing line break that is returned as part of the value.
        return repository.getText(node, "discover")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Elite welcome text with a {name} placeholder
     */
    fun elite(
        name: String,
            defaultValue: String = "Welcome {name},\nExplore your exclusive Harbor Crest elite offers and benefits.",
    ): String {
        // With an empty repository text, the default template starting "Welcome {name}," is passed
        // to replacePlaceholders together with this single name entry.
        val arguments = mapOfPair("name", name)
        // The placeholder step runs on whichever template wins, so a repository text should use
        // the same {name} token.
        return (repository.getText(node, "elite")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * Title of the elite entry card
     */
    fun eliteEntryCardTitle(
        defaultValue: String = "Harbor Crest Elite Service: Explore your exclusive offers"
    ): String {
        // This is a plain lookup: the card title takes no arguments and gets no substitution.
        return repository.getText(node, "eliteEntryCardTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Featured Secondary text
     */
    fun featuredBottomText(
        defaultValue: String = "Maui Strong"
    ): String {
        return repository.getText(node, "featuredBottomText")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Featured primary Text
     */
    fun featuredTopText(
        defaultValue: String = "AT HARBOR CREST RESORT MAUI AT WAILEA"
    ): String {
        // A repository text replaces the whole default line; the two are never merged.
        return repository.getText(node, "featuredTopText")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Fitness CTA text
     */
    fun fitness(
        defaultValue: String = "Fit With Harbor Crest"
    ): String {
        return repository.getText(node, "fitness")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Fitness videos text
     */
    fun fitnessVideos(
        defaultValue: String = "Fitness Videos"
    ): String {
        // This key is separate from fitness, so an empty text here falls back on its own.
        return repository.getText(node, "fitnessVideos")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Card Description of the Gated offer on entry card
     */
    fun gatedOffer(
        defaultValue: String = "App-exclusive offer: Elevate your experience with a $100 USD credited upon hotel checkout."
    ): String {
        // The default names a fixed credit amount. Any non-empty repository text replaces that
        // sentence completely.
        return repository.getText(node, "gatedOffer")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Multiple stays welcome text with a {name} placeholder
     */
    fun multipleStays(
        name: String,
            defaultValue: String = "Welcome {name},\nYou have upcoming stays.\nPlan your stay in Itinerary.",
    ): String {
        // The argument map is built before the lookup on every call, even when the template has no
        // {name} token.
        val arguments = mapOfPair("name", name)
        // The substitution covers both branches, so repository and default templates must share
        // the {name} spelling.
        return (repository.getText(node, "multipleStays")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * Multiple trips welcome text with a {name} placeholder
     */
    fun multipleTrips(
        name: String,
            defaultValue: String = "Welcome {name}, \nYou have upcoming trips. Plan your experience with ease.",
    ): String {
        // The key and token name stay "name" across all welcome variants, so callers pass the same
        // value to each.
        val arguments = mapOfPair("name", name)
        // A template containing no {name} still goes through replacePlaceholders with the
        // one-entry map.
        return (repository.getText(node, "multipleTrips")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * Multiple voyages welcome text with a {name} placeholder
     */
    fun multipleVoyages(
        name: String,
            defaultValue: String = "Welcome {name},\nYou have upcoming voyages. \nPlan your voyage using calendar.",
    ): String {
        // The name argument is required here, while defaultValue stays optional after it.
        val arguments = mapOfPair("name", name)
        // The parentheses around the elvis make sure the repository text, not only the default,
        // reaches replacePlaceholders.
        return (repository.getText(node, "multipleVoyages")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * No stay welcome text with a {name} placeholder
     */
    fun noStay(
        name: String,
            defaultValue: String = "Welcome {name},\nYou don't seem to have any upcoming trips. \nWould you like to add one? :) test",
    ): String {
        // The map is built from the caller's name exactly as given; no trimming or empty check is
        // done on it.
        val arguments = mapOfPair("name", name)
        // The stay, trip and voyage variants follow the same lookup, fallback, then substitute
        // order.
        return (repository.getText(node, "noStay")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * Welcome text for users who are not signed in
     */
    fun notSignedIn(
        defaultValue: String = "Welcome,\nSign in or create your profile for a personalised app experience."
    ): String {
        // Unlike the other welcome texts, this one takes no name and calls no replacePlaceholders,
        // so a {name} token in its repository text is returned as written.
        return repository.getText(node, "notSignedIn")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Plan your itinerary CTA
     */
    fun planItinerary(
        defaultValue: String = "Plan your itinerary"
    ): String {
        return repository.getText(node, "planItinerary")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Private Jet CTA text
     */
    fun privateJet(
        defaultValue: String = "Private Jet"
    ): String {
        return repository.getText(node, "privateJet")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Private Retreats CTA text
     */
    fun privateRetreats(
        defaultValue: String = "Villa and Residence Rentals"
    ): String {
        // The default label differs from the key's wording; only the key string links this method
        // to its repository entry.
        return repository.getText(node, "privateRetreats")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Residences welcome text with a {name} placeholder
     */
    fun residences(
        name: String,
            defaultValue: String = "Welcome {name},\nManage your residence with ease.",
    ): String {
        // This follows the same pattern as the other welcome texts: one name entry, then
        // substitution after the fallback is chosen.
        val arguments = mapOfPair("name", name)
        // Removing the outer parentheses would leave repository text out of the placeholder step.
        return (repository.getText(node, "residences")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
            .replacePlaceholders(arguments)
    }
    /**
     * Search Destinations CTA text
     */
    fun searchDestination(
        defaultValue: String = "Search Destinations"
    ): String {
        return repository.getText(node, "searchDestination")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Shop
     */
    fun shop(
        defaultValue: String = "Our Retail Collection"
    ): String {
        // An empty text for "shop" yields "Our Retail Collection"; any other value is passed
        // through as it is.
        return repository.getText(node, "shop")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Uncover the Journey CTA text
     */
    fun uncoverJourney(
        defaultValue: String = "Uncover the Journey"
    ): String {
        return repository.getText(node, "uncoverJourney")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Upcoming stay
     */
    fun upcomingStay(
        defaultValue: String = "Upcoming stay"
    ): String {
        // The "upcoming" labels each use their own key, so they fall back independently of the
        // "current" ones.
        return repository.getText(node, "upcomingStay")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * View Upcoming Trip
     */
    fun upcomingTrip(
        defaultValue: String = "View Upcoming Trip"
    ): String {
        return repository.getText(node, "upcomingTrip")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Upcoming Voyage
     */
    fun upcomingVoyage(
        defaultValue: String = "Upcoming Voyage"
    ): String {
        // Like every plain lookup here, this relies on getText returning a non-null String, since
        // isNotEmpty is called on it directly.
        return repository.getText(node, "upcomingVoyage")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
    /**
     * Your Residence
     */
    fun yourResidence(
        defaultValue: String = "Your Residence"
    ): String {
        // As everywhere in this class, emptiness is the only test, so a whitespace-only repository
        // text replaces the default.
        return repository.getText(node, "yourResidence")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
