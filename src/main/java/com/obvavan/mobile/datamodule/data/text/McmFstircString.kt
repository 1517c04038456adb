/*
 * Turns text lookups for one node into named getters for room-control labels. Each method asks the
 * repository for a fixed key under the node given at construction. When the lookup comes back
 * empty, it returns its default instead, so callers get a non-empty label unless they pass an
 * empty default themselves. The class keeps no state beyond the repository and the node.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed string accessor for McmFstirc MCM node.
 */
class McmFstircString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * The repository is queried with the quoted key string, not the method name. For example, if
     * getText returns an empty string for closeCTA, closeCTA() yields Close and closeCTA("Fermer")
     * yields Fermer.
     */
    fun closeCTA(defaultValue: String = "Close"): String {
        return repository.getText(node, "closeCTA").ifEmpty { defaultValue }
    }

    fun currentTemp(defaultValue: String = "Current"): String {
        return repository.getText(node, "currentTemp").ifEmpty { defaultValue }
    }

    fun desiredTemp(defaultValue: String = "Desired"): String {
        return repository.getText(node, "desiredTemp").ifEmpty { defaultValue }
    }

    fun dnd(defaultValue: String = "Do Not Disturb"): String {
        return repository.getText(node, "dnd").ifEmpty { defaultValue }
    }

    fun lightGroup(defaultValue: String = "Light Group"): String {
        return repository.getText(node, "lightGroup").ifEmpty { defaultValue }
    }

    /**
     * Only an empty result triggers the fallback, so a whitespace-only string from the repository
     * is returned unchanged.
     */
    fun loadError(defaultValue: String = "fail to load Room Control Content"): String {
        return repository.getText(node, "loadError").ifEmpty { defaultValue }
    }

    fun mur(defaultValue: String = "Make Up Room"): String {
        return repository.getText(node, "mur").ifEmpty { defaultValue }
    }

    fun noZones(defaultValue: String = "No zones are set up"): String {
        return repository.getText(node, "noZones").ifEmpty { defaultValue }
    }

    /**
     * off, on and onOff are separate keys, so changing the text for one leaves the others as they
     * were.
     */
    fun off(defaultValue: String = "Off"): String {
        return repository.getText(node, "off").ifEmpty { defaultValue }
    }

    fun on(defaultValue: String = "On"): String {
        return repository.getText(node, "on").ifEmpty { defaultValue }
    }

    fun onOff(defaultValue: String = "On/Off"): String {
        return repository.getText(node, "onOff").ifEmpty { defaultValue }
    }

    fun openCTA(defaultValue: String = "Open"): String {
        return repository.getText(node, "openCTA").ifEmpty { defaultValue }
    }

    fun scenes(defaultValue: String = "Scenes"): String {
        return repository.getText(node, "scenes").ifEmpty { defaultValue }
    }

    fun shades(defaultValue: String = "Shades"): String {
        return repository.getText(node, "shades").ifEmpty { defaultValue }
    }

    fun stopCTA(defaultValue: String = "Stop"): String {
        return repository.getText(node, "stopCTA").ifEmpty { defaultValue }
    }

    fun thermostat(defaultValue: String = "Suite Thermostat"): String {
        return repository.getText(node, "thermostat").ifEmpty { defaultValue }
    }
}
