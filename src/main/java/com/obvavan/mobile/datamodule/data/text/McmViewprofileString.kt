/*
 * Supplies the labels for a profile screen. Each method looks up one fixed text id under the node
 * given at construction. When the repository returns an empty string, the method returns the
 * caller's default instead.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is fixed for each instance, so every method reads its text id from that one node.
 */
class McmViewprofileString(private val repository: TextRepository, private val node: String) {

    fun addressHeader(defaultValue: String = "Address") :String {
        // takeIf turns an empty lookup into null so the elvis operator falls back to the default.
        // Any non-empty result, even plain whitespace, is returned unchanged.
        return repository.getText(node, "addressHeader").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contactEmail(defaultValue: String = "Email") :String {
        return repository.getText(node, "contactEmail").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contactHeader(defaultValue: String = "") :String {
        return repository.getText(node, "contactHeader").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contactHome(defaultValue: String = "Home") :String {
        return repository.getText(node, "contactHome").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contactPhone(defaultValue: String = "Phone") :String {
        return repository.getText(node, "contactPhone").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun emailHeader(defaultValue: String = "Email") :String {
        return repository.getText(node, "emailHeader").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Callers may override this long default; the repository text still wins whenever it is
     * non-empty.
     */
    fun nameMessage(defaultValue: String = "To update your name and log-in e-mail address, please contact our Worldwide Reservation Office.") :String {
        return repository.getText(node, "nameMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun phoneHeader(defaultValue: String = "Mobile Number") :String {
        return repository.getText(node, "phoneHeader").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun reservations(defaultValue: String = "My Reservations") :String {
        return repository.getText(node, "reservations").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun title(defaultValue: String = "My Profile") :String {
        return repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
