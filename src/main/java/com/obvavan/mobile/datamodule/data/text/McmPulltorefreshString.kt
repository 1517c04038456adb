/*
 * Reads pull-to-refresh labels from the TextRepository under the constructor's node, one fixed key
 * per method, and returns the caller's default whenever the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmPulltorefreshString(
    private val repository: TextRepository,
    private val node: String
) {
    fun justNow(defaultValue: String = "Just now"): String {
        return repository.getText(node, "justNow").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default ends in ": ". A non-empty repository value replaces it unchanged, with no such
     * suffix added.
     */
    fun lastUpdate(defaultValue: String = "last update: "): String {
        return repository.getText(node, "lastUpdate").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun updateReservations(defaultValue: String = "Update my reservations"): String {
        return repository.getText(node, "updateReservations").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun updated(defaultValue: String = "Updated"): String {
        return repository.getText(node, "updated").takeIf { it.isNotEmpty() } ?: defaultValue
    }

}
