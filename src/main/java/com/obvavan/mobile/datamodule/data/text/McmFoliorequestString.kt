/*
 * Holds the labels and messages for an invoice request form. Each is read from the repository by
 * the constructor's node plus a method-specific key, and the default argument is used whenever
 * that lookup comes back empty. The asterisks in several defaults are part of the fallback text
 * itself, so they appear only when the repository gives an empty value.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFoliorequestString(
    private val repository: TextRepository,
    private val node: String
) {
    fun arrivalDate(defaultValue: String = "Date of Arrival*"): String =
        repository.getText(node, "arrivalDate").ifEmpty { defaultValue }

    fun cardNumber(defaultValue: String = "Card Number* - Last 4 digits"): String =
        repository.getText(node, "cardNumber").ifEmpty { defaultValue }

    fun confirmationNumber(defaultValue: String = "Confirmation number* - e.g 1234567"): String =
        repository.getText(node, "confirmationNumber").ifEmpty { defaultValue }

    fun hotelName(defaultValue: String = "Hotel Name*"): String =
        repository.getText(node, "hotelName").ifEmpty { defaultValue }

    fun legalCopy(defaultValue: String = "I confirm that I am the guest and/or individual authorized and responsible for the requested reservation and payment details."): String =
        repository.getText(node, "legalCopy").ifEmpty { defaultValue }

    /**
     * These two methods differ only in key and fallback, and neither looks at any request outcome
     * itself.
     */
    fun requestCreatedFailure(defaultValue: String = "Our apologies, the request failed to send to the property. Please contact the property directly."): String =
        repository.getText(node, "requestCreatedFailure").ifEmpty { defaultValue }

    fun requestCreatedSuccess(defaultValue: String = "Thank you. Your request has been submitted. "): String =
        repository.getText(node, "requestCreatedSuccess").ifEmpty { defaultValue }

    /**
     * The key name matches the folio labels' "submit", but the fallback here is "Request Invoice".
     */
    fun submit(defaultValue: String = "Request Invoice"): String =
        repository.getText(node, "submit").ifEmpty { defaultValue }

    fun title(defaultValue: String = "Request an Invoice"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }
}
