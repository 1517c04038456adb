/*
 * Supplies named labels for one node's tab titles and general screen text by reading fixed keys
 * through the repository. Every getter follows the same pattern: it looks up its key under the
 * stored node and returns the caller's default if the repository returns an empty string. Nothing
 * is cached here, so each call asks the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed string accessor for McmFstmain MCM node.
 */
class McmFstmainString(
    private val repository: TextRepository,
    private val node: String
) {
    fun brightness(defaultValue: String = "Brightness"): String {
        return repository.getText(node, "brightness").ifEmpty { defaultValue }
    }

    /**
     * The default is a whole sentence, so an empty lookup still gives a complete message rather
     * than a bare label.
     */
    fun inMaintenance(defaultValue: String = "Sorry, we're down for maintenance. Require further assistance? Please call Front Desk."): String {
        return repository.getText(node, "inMaintenance").ifEmpty { defaultValue }
    }

    fun tabDining(defaultValue: String = "Dining"): String {
        return repository.getText(node, "tabDining").ifEmpty { defaultValue }
    }

    /**
     * A default passed by the caller replaces only the fallback; a non-empty repository value
     * still wins.
     */
    fun tabHome(defaultValue: String = "Home"): String {
        return repository.getText(node, "tabHome").ifEmpty { defaultValue }
    }

    fun tabHotelInfo(defaultValue: String = "Hotel Overview"): String {
        return repository.getText(node, "tabHotelInfo").ifEmpty { defaultValue }
    }

    fun tabInSuiteDining(defaultValue: String = "In Suite Dining"): String {
        return repository.getText(node, "tabInSuiteDining").ifEmpty { defaultValue }
    }

    fun tabMakeRequest(defaultValue: String = "Make a Request"): String {
        return repository.getText(node, "tabMakeRequest").ifEmpty { defaultValue }
    }

    fun tabRoomControl(defaultValue: String = "Your Room"): String {
        return repository.getText(node, "tabRoomControl").ifEmpty { defaultValue }
    }

    fun tabSpa(defaultValue: String = "Spa 1"): String {
        return repository.getText(node, "tabSpa").ifEmpty { defaultValue }
    }

    fun tabVoyage(defaultValue: String = "Your voyage"): String {
        return repository.getText(node, "tabVoyage").ifEmpty { defaultValue }
    }
}
