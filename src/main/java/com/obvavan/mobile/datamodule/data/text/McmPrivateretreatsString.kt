/*
 * Supplies display strings for one text node by looking each one up in the TextRepository under a
 * fixed key. Every accessor follows the same path. It asks the repository for the node and key,
 * returns the result if it has at least one character, and otherwise returns the caller's
 * defaultValue or the built-in fallback. Nothing is stored in this class, so each call goes to the
 * repository again, and the calls can be made in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is passed unchanged to every getText call, so one instance reads from a single node;
 * another node needs another instance, which can share the same repository.
 */
class McmPrivateretreatsString(private val repository: TextRepository, private val node: String) {

    fun allAccommodations(defaultValue: String = "All accommodations"): String {
        // The key literal happens to equal the method name, but only the literal decides which
        // entry is read: renaming the method leaves lookups as they are, while editing the literal
        // changes them.
        val _value = repository.getText(node, "allAccommodations")
        // Only an empty result falls back. A repository value of " " has length 1 and is returned
        // as is, while "" yields defaultValue, here "All accommodations" unless the caller passes
        // another.
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun allOffers(defaultValue: String = "All offers"): String {
        val _value = repository.getText(node, "allOffers")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun callUs(defaultValue: String = "Call us"): String {
        val _value = repository.getText(node, "callUs")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun chat(defaultValue: String = "Chat"): String {
        val _value = repository.getText(node, "chat")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun checkRates(defaultValue: String = "Check Rates"): String {
        val _value = repository.getText(node, "checkRates")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun chooseVacationSectionTitle(defaultValue: String = "Choose your vacation style"): String {
        val _value = repository.getText(node, "chooseVacationSectionTitle")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun chooseVacationTitle(defaultValue: String = "Choose Your Vacation"): String {
        val _value = repository.getText(node, "chooseVacationTitle")
        return if (_value.length > 0) _value
        else defaultValue
    }

    /**
     * The default holds a newline, so with no repository text the label comes out on two lines,
     * "Dedicated " and "Contact".
     */
    fun dedicatedContact(defaultValue: String = "Dedicated \nContact"): String {
        val _value = repository.getText(node, "dedicatedContact")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun directions(defaultValue: String = "Directions"): String {
        val _value = repository.getText(node, "directions")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun email(defaultValue: String = "Email"): String {
        val _value = repository.getText(node, "email")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun experiencesSectionTitle(defaultValue: String = "A one-of-a-kind Experience"): String {
        val _value = repository.getText(node, "experiencesSectionTitle")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun exploreAccommodations(defaultValue: String = "Explore Accommodations"): String {
        val _value = repository.getText(node, "exploreAccommodations")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun exploreAllPropertiesCTA(defaultValue: String = "Explore All Properties"): String {
        val _value = repository.getText(node, "exploreAllPropertiesCTA")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun exploreYourRetreat(defaultValue: String = "Explore your Villa and Residence Rental"): String {
        val _value = repository.getText(node, "exploreYourRetreat")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun floorPlan(defaultValue: String = "Floor Plan"): String {
        val _value = repository.getText(node, "floorPlan")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun gallery(defaultValue: String = "Gallery"): String {
        val _value = repository.getText(node, "gallery")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun landingPageTitle(defaultValue: String = "Example Resorts Villa and Residence Rentals"): String {
        val _value = repository.getText(node, "landingPageTitle")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun map(defaultValue: String = "Map"): String {
        val _value = repository.getText(node, "map")
        return if (_value.length > 0) _value
        else defaultValue
    }

    /**
     * This accessor has the same default text as privateRetreatsHomeSubTitle but reads its own
     * key, so the two strings can differ once either key has repository text.
     */
    fun privateRetreatAmenityText(defaultValue: String = "Villa and Residence Rentals"): String {
        val _value = repository.getText(node, "privateRetreatAmenityText")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun privateRetreatsHomeSubTitle(defaultValue: String = "Villa and Residence Rentals"): String {
        val _value = repository.getText(node, "privateRetreatsHomeSubTitle")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun privateRetreatsHomeTitle(defaultValue: String = "Example Resorts"): String {
        val _value = repository.getText(node, "privateRetreatsHomeTitle")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun searchPrivateRetreatsCTA(defaultValue: String = "Search Villa and Residence Rentals"): String {
        val _value = repository.getText(node, "searchPrivateRetreatsCTA")
        return if (_value.length > 0) _value
        else defaultValue
    }

    /**
     * A caller may override the fallback, for example view360(""), and then an empty repository
     * value gives back the empty string rather than "360 View".
     */
    fun view360(defaultValue: String = "360 View"): String {
        val _value = repository.getText(node, "view360")
        return if (_value.length > 0) _value
        else defaultValue
    }
}
