/*
 * Provides the contact screen's texts with the same rule as the other string classes. Each getter
 * looks up its key under node, ifEmpty turns an empty result into null, and the elvis then returns
 * defaultValue. The eleven getters share no state and may be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmContactString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun chooseMailClient(defaultValue: String = "Choose an app") =
        repository.getText(node, "chooseMailClient").ifEmpty { null } ?: defaultValue

    fun confirmCallTitle(defaultValue: String = "Contact Us") =
        repository.getText(node, "confirmCallTitle").ifEmpty { null } ?: defaultValue

    fun email(defaultValue: String = "Email") =
        repository.getText(node, "email").ifEmpty { null } ?: defaultValue

    fun globalTollFree(defaultValue: String = "Global toll-free") =
        repository.getText(node, "globalTollFree").ifEmpty { null } ?: defaultValue

    /**
     * The default is one fixed sentence with no placeholders, so nothing about the device or the
     * installed apps is inserted into it.
     */
    fun mailClientNotAvailable(defaultValue: String = "Our apologies, we could not fulfill the request because supported email application is not installed on this device. Please install the email app and try again.") =
        repository.getText(node, "mailClientNotAvailable").ifEmpty { null } ?: defaultValue

    fun message(defaultValue: String = "Local charges apply to in-country telephone numbers. Extra fees may apply to international numbers.") =
        repository.getText(node, "message").ifEmpty { null } ?: defaultValue

    fun phone(defaultValue: String = "Reservations") =
        repository.getText(node, "phone").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "Contact") =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

    fun tollFree(defaultValue: String = "Toll-free") =
        repository.getText(node, "tollFree").ifEmpty { null } ?: defaultValue

    /**
     * tollFree and tollFreeHeader read separate keys, so changing one entry in the repository
     * leaves the other's text and fallback unaffected.
     */
    fun tollFreeHeader(defaultValue: String = "(USA and Canada Only)") =
        repository.getText(node, "tollFreeHeader").ifEmpty { null } ?: defaultValue

    /**
     * When the repository returns an empty string for "tollFreeLink", the caller gets this label
     * unless it passes its own defaultValue.
     */
    fun tollFreeLink(defaultValue: String = "Numbers by country / region") =
        repository.getText(node, "tollFreeLink").ifEmpty { null } ?: defaultValue
}
