/*
 * Supplies the settings screen's texts, including the error and dismiss labels, from a
 * TextRepository. Each accessor calls getText with the constructor's node and one literal key,
 * then returns the stored text unless it is null or empty, in which case it returns the
 * defaultValue argument.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Type-safe wrapper for McmSettingsString text keys.
 * Each accessor returns the repository text for its key, or the given default when that text is empty.
 */
class McmSettingsString(
    private val repository: TextRepository,
    private val node: String
) {
    fun appLanguage(
        defaultValue: String = "App Language"
    ): String {
        val value = repository.getText(node, "appLanguage")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun appTour(
        defaultValue: String = "Tour the App"
    ): String {
        val value = repository.getText(node, "appTour")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun contactUs(
        defaultValue: String = "Contact Us"
    ): String {
        val value = repository.getText(node, "contactUs")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun darkMode(
        defaultValue: String = "Dark Mode"
    ): String {
        val value = repository.getText(node, "darkMode")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun error(
        defaultValue: String = "We could not process your changes. Please contact us for assistance"
    ): String {
        // error and errorDismiss are read independently, so one can come from the repository while
        // the other falls back to its default.
        val value = repository.getText(node, "error")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun errorDismiss(
        defaultValue: String = "OK"
    ): String {
        val value = repository.getText(node, "errorDismiss")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun language(
        defaultValue: String = "Preferred Language "
    ): String {
        // The default ends with a space that is returned as is; nothing here trims either the
        // default or the repository text.
        val value = repository.getText(node, "language")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun requestFolio(
        defaultValue: String = "Request Folio"
    ): String {
        val value = repository.getText(node, "requestFolio")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun title(
        defaultValue: String = "Settings"
    ): String {
        // Shares the key title with McmSearchhomeString; the node this instance was built with
        // decides which entry is read.
        val value = repository.getText(node, "title")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun translationMessage(
        defaultValue: String = "Please set your preferred language above and we will do our best to provide translations where possible."
    ): String {
        // A caller may pass its own defaultValue to override the built-in fallback, but the
        // repository text still wins whenever it is non-null and non-empty.
        val value = repository.getText(node, "translationMessage")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }
}
