/*
 * Exposes four settings-screen labels for one node. Each getter queries the repository with its
 * key and returns the given default when that text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed string accessor for McmFstsettings MCM node.
 */
class McmFstsettingsString(
    private val repository: TextRepository,
    private val node: String
) {
    fun preferredLanguage(defaultValue: String = "Preferred Language"): String {
        return repository.getText(node, "preferredLanguage").ifEmpty { defaultValue }
    }

    fun selectLanguage(defaultValue: String = "Select your preferred language"): String {
        return repository.getText(node, "selectLanguage").ifEmpty { defaultValue }
    }

    fun setBrightness(defaultValue: String = "Set Brightness"): String {
        return repository.getText(node, "setBrightness").ifEmpty { defaultValue }
    }

    /**
     * The key title is also read by the registration accessor; which text comes back depends on
     * the node string this instance was built with.
     */
    fun title(defaultValue: String = "Settings"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }
}
