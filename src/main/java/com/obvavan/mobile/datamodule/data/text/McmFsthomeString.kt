/*
 * Builds home screen wording: time-of-day greetings, messages for the arrival, stay, departure and
 * idle states, and promotional tiles. Each is read from the repository under the instance's node
 * and replaced by its default when the lookup is empty. The class only returns strings, and
 * nothing here picks which greeting or message applies.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFsthomeString(
    private val repository: TextRepository, private val node: String
) {
    /**
     * The three greeting defaults end with a comma, and the arrival, stay and departure defaults
     * start in lowercase. Repository text is returned untouched, so it has to follow the same
     * shape if callers join the pieces.
     */
    fun afternoonGreeting(defaultValue: String = "Good afternoon,"): String {
        val result = repository.getText(node, "afternoonGreeting")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun arrivalMessage(defaultValue: String = "allow us to make a few suggestions for you."): String {
        val result = repository.getText(node, "arrivalMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun departureMessage(defaultValue: String = "thank you for staying with us. Is there anything we can assist you with today?"): String {
        val result = repository.getText(node, "departureMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * This default ends with a space, as does the stay message default. Nothing trims the value,
     * so that space reaches the caller.
     */
    fun discoverFSY(defaultValue: String = "Discover Northwind Voyages "): String {
        val result = repository.getText(node, "discoverFSY")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun discoverFSYMessage(defaultValue: String = "Learn more about Northwind Voyages to prepare for your journey"): String {
        val result = repository.getText(node, "discoverFSYMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun eveningGreeting(defaultValue: String = "Good evening,"): String {
        val result = repository.getText(node, "eveningGreeting")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun idleMessage(defaultValue: String = "Welcome on board - your journey of discovery and indulgence begins here"): String {
        val result = repository.getText(node, "idleMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun morningGreeting(defaultValue: String = "Good morning,"): String {
        val result = repository.getText(node, "morningGreeting")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun stayMessage(defaultValue: String = "we hope you are enjoying your stay. Here are a few suggestions for you. "): String {
        val result = repository.getText(node, "stayMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun voyageFinder(defaultValue: String = "Voyage Finder"): String {
        val result = repository.getText(node, "voyageFinder")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * Long text is returned as is. There is no length check or truncation here, so a very long
     * repository value is passed through whole.
     */
    fun voyageFinderMessage(defaultValue: String = "Set your sights on the horizon and let the sea guide your spirit—your next yacht voyage awaits, where freedom meets adventure and every wave brings a new story. Discover the journey that reawakens your soul."): String {
        val result = repository.getText(node, "voyageFinderMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
