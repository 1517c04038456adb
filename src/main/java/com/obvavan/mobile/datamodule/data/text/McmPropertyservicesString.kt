/*
 * Looks up text for a services screen. Each method reads one fixed key under the constructor's
 * node from the TextRepository. If that lookup returns an empty string, the method returns its
 * default argument instead. The class changes no state, so its methods can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmPropertyservicesString(
    private val repository: TextRepository,
    private val node: String
) {
    fun error(defaultValue: String = "We were unable to find any services"): String {
        return repository.getText(node, "error").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun keyCheckIn(defaultValue: String = "Check In"): String {
        return repository.getText(node, "keyCheckIn").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun keyCheckOut(defaultValue: String = "Check Out"): String {
        return repository.getText(node, "keyCheckOut").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun keyHeader(defaultValue: String = "Services"): String {
        return repository.getText(node, "keyHeader").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Its default is the same as keyHeader's, so both return "Services" when the repository has no
     * text for either key.
     */
    fun keyHotelServices(defaultValue: String = "Services"): String {
        return repository.getText(node, "keyHotelServices").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun title(defaultValue: String = "Available Services"): String {
        return repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
    }

}
