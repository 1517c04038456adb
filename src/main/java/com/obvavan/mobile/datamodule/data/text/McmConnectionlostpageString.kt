/*
 * Provides the connection-lost page's texts with the same rule as the other string classes: each
 * getter reads one key under node and returns its default when the repository gives an empty
 * string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmConnectionlostpageString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * A caller-supplied defaultValue replaces the built-in message only when the repository text
     * is empty.
     */
    fun message(defaultValue: String = "Our apologies, we are currently experiencing connection issues. Please reconnect to reload the page.") =
        repository.getText(node, "message").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "Connection lost") =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

    fun tryAgainButtonTitle(defaultValue: String = "Try Again UPD") =
        repository.getText(node, "tryAgainButtonTitle").ifEmpty { null } ?: defaultValue
}
