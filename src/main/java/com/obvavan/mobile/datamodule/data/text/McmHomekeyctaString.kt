/*
 * Supplies the text for a set of call-to-action labels by reading them from a text repository
 * under one fixed node. If there is no usable value, each label falls back to an English default,
 * which the caller can override. Every method follows the same pattern: call getText with the node
 * and a fixed key, keep the result only if it is non-empty, and otherwise return the default. The
 * class holds no state beyond its two constructor values, so the methods can be called in any
 * order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Every lookup passes node unchanged as its first argument, so one instance reads all its keys
 * from a single node.
 */
class McmHomekeyctaString(private val repository: TextRepository, private val node: String) {
    /**
     * Example: if the repository returns "" for "learnMore", takeIf yields null and the elvis
     * operator returns "Learn More". A whitespace-only value such as " " is not empty, so it is
     * returned as it is.
     */
    fun learnMore(defaultValue: String = "Learn More"): String =
        repository.getText(node, "learnMore")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    fun planNow(defaultValue: String = "Plan Now"): String =
        repository.getText(node, "planNow")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun myResidence(defaultValue: String = "My Residence"): String =
        repository.getText(node, "myResidence")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun exploreProperty(defaultValue: String = "Explore Property"): String =
        repository.getText(node, "exploreProperty")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default here is just "Explore", so that single word is shown when no non-empty entry
     * exists.
     */
    fun exploreExperiences(defaultValue: String = "Explore"): String =
        repository.getText(node, "exploreExperiences")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun spa(defaultValue: String = "Explore Spa"): String =
        repository.getText(node, "spa")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun chat(defaultValue: String = "Chat With Us"): String =
        repository.getText(node, "chat")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Despite the get prefix, this returns a label like the other methods, read under the key
     * "getKey".
     */
    fun getKey(defaultValue: String = "Enable Mobile Key"): String =
        repository.getText(node, "getKey")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun explorePropertyServices(defaultValue: String = "Explore Property Services"): String =
        repository.getText(node, "explorePropertyServices")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun checkIn(defaultValue: String = "Check In"): String =
        repository.getText(node, "checkIn")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun checkOut(defaultValue: String = "Check Out"): String =
        repository.getText(node, "checkOut")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun residenceInfo(defaultValue: String = "Residence Information"): String =
        repository.getText(node, "residenceInfo")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun itinerary(defaultValue: String = "Your itinerary"): String =
        repository.getText(node, "itinerary")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun discoverMoreDestinations(defaultValue: String = "Discover More Destinations"): String =
        repository.getText(node, "discoverMoreDestinations")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun viewReservation(defaultValue: String = "View Reservation"): String =
        repository.getText(node, "viewReservation")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default applies whenever the node has no non-empty "getDirections" entry.
     */
    fun getDirections(defaultValue: String = "Get Directions"): String =
        repository.getText(node, "getDirections")
            .takeIf { it.isNotEmpty() } ?: defaultValue
}
