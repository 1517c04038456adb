/*
 * Provides the button label and description for an upgrade prompt. Each is looked up by node and
 * key in the repository, and the default argument is returned whenever the lookup is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmForcedupgradeString(
    private val repository: TextRepository,
    private val node: String
) {
    fun appStoreButton(defaultValue: String = "Visit App Store"): String =
        repository.getText(node, "appStoreButton").ifEmpty { defaultValue }

    fun description(defaultValue: String = "You're using an old version of the Example Hotels mobile app. Please update to the latest version to continue using the app."): String =
        repository.getText(node, "description").ifEmpty { defaultValue }
}
