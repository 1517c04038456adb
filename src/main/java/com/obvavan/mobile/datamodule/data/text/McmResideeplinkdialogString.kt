/*
 * Supplies the wording for a dialog about opening another app, reading each phrase from the text
 * repository under the constructor's node and a fixed key. When the repository returns an empty
 * string, the method returns defaultValue instead, so empty text comes back only if defaultValue
 * itself is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResideeplinkdialogString(
    private val repository: TextRepository,
    private val node: String
) {
    fun appNotFound(defaultValue: String = "You appear to either not have BuildingLink or the latest version on your device."): String {
        return repository.getText(node, "appNotFound").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun no(defaultValue: String = "No"): String {
        return repository.getText(node, "no").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The two store prompts read separate keys, so each can get its own repository text while
     * their fallbacks are identical.
     */
    fun visitAppStore(defaultValue: String = "You appear to either not have BuildingLink or the latest version on your device. Would you like to open the App Store to install it?"): String {
        return repository.getText(node, "visitAppStore").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun visitGooglePlay(defaultValue: String = "You appear to either not have BuildingLink or the latest version on your device. Would you like to open the App Store to install it?"): String {
        return repository.getText(node, "visitGooglePlay").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yes(defaultValue: String = "Yes"): String {
        return repository.getText(node, "yes").takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
