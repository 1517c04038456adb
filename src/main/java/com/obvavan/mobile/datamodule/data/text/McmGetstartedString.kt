/*
 * Supplies sign-in and welcome prompt strings, each read from a TextRepository under the node
 * given at construction and a fixed key for each method. Every method takes the same two steps: it
 * asks repository.getText(node, key), then returns that text when it is non-empty, otherwise the
 * default argument, which a caller may replace at the call site. The class holds only the
 * repository and node and stores no results, so each call asks the repository again and calls may
 * come in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is passed unchanged to every lookup, so two instances built with different nodes read
 * separate sets of entries even though the key strings are the same.
 */
class McmGetstartedString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun authError(defaultValue: String = "Your credentials have changed. Please sign in again."): String {
        val result = repository.getText(node, "authError")
        // Only an empty string triggers the fallback; a result holding just spaces counts as text
        // and is returned, so the default appears only when the repository returns nothing for the
        // key.
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun createProfile(defaultValue: String = "New to Harborview?"): String {
        val result = repository.getText(node, "createProfile")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun explore(defaultValue: String = "Explore our Hotels and Resorts"): String {
        val result = repository.getText(node, "explore")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun findReservation(defaultValue: String = "Sign Up with your Reservation"): String {
        val result = repository.getText(node, "findReservation")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun signIn(defaultValue: String = "Sign In"): String {
        val result = repository.getText(node, "signIn")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun signInToChat(defaultValue: String = "Sign in to chat with us"): String {
        val result = repository.getText(node, "signInToChat")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun signInToViewItinerary(defaultValue: String = "Sign in to view your itinerary"): String {
        val result = repository.getText(node, "signInToViewItinerary")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun signInToViewProfile(defaultValue: String = "Sign in to view your profile"): String {
        val result = repository.getText(node, "signInToViewProfile")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun signUp(defaultValue: String = "Sign Up"): String {
        val result = repository.getText(node, "signUp")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun title(defaultValue: String = "GET STARTED"): String {
        val result = repository.getText(node, "title")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun upcomingReservation(defaultValue: String = "Do you have an upcoming reservation?"): String {
        val result = repository.getText(node, "upcomingReservation")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun welcome(defaultValue: String = "Welcome"): String {
        val result = repository.getText(node, "welcome")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun weveMadeChanges(defaultValue: String = "We\u2019ve made some changes. Please sign in to continue."): String {
        val result = repository.getText(node, "weveMadeChanges")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
