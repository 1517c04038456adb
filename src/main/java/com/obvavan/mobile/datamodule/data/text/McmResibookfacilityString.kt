/*
 * Supplies the texts of a facility booking request flow: field labels, the document and terms
 * checkboxes, loading and error messages, and the success screen. Each method reads its key from
 * TextRepository under the constructor's node. If the lookup gives null or an empty string, the
 * method falls back to its defaultValue argument. Only requestSuccessfulDescription also takes
 * booking values, and it passes the chosen template together with them to replacePlaceholders. No
 * state is held beyond the constructor values.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResibookfacilityString(private val repository: TextRepository, private val node: String) {
    fun charges(defaultValue: String = "Charges"): String =
        repository.getText(node, "charges")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun documents(defaultValue: String = "Documents"): String =
        repository.getText(node, "documents")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun endTime(defaultValue: String = "End time"): String =
        repository.getText(node, "endTime")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun location(defaultValue: String = "Location"): String =
        repository.getText(node, "location")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun note(defaultValue: String = "Please tell us the reason for the booking"): String =
        repository.getText(node, "note")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun operatingHours(defaultValue: String = "Operating hours"): String =
        repository.getText(node, "operatingHours")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun paymentCheckboxText(defaultValue: String = "I'm aware a charge may be added to my upcoming payment"): String =
        repository.getText(node, "paymentCheckboxText")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun pleaseReadDocuments(defaultValue: String = "Before you request the booking, please read the documents below."): String =
        repository.getText(node, "pleaseReadDocuments")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestBookingCTA(defaultValue: String = "Request booking"): String =
        repository.getText(node, "requestBookingCTA")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestError(defaultValue: String = "Something went wrong, please try later."): String =
        repository.getText(node, "requestError")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestLoading(defaultValue: String = "Sending request, please wait."): String =
        repository.getText(node, "requestLoading")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestSuccessfulCTA(defaultValue: String = "Done"): String =
        repository.getText(node, "requestSuccessfulCTA")?.takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The fallback is chosen before replacePlaceholders is called, so a repository template and
     * the default pass through the same call with the same map. The map keys name, date and time
     * match the brace tokens in the default, so a repository text for this key should use those
     * same tokens. The default places {time} right after "between", so the time argument reads as
     * a span of time.
     */
    fun requestSuccessfulDescription(name: String, date: String, time: String, defaultValue: String = "You've successfully requested {name} for {date} between {time}. Our Staff will confirm your request shortly."): String =
        replacePlaceholders(repository.getText(node, "requestSuccessfulDescription")?.takeIf { it.isNotEmpty() } ?: defaultValue, mapOf("name" to name, "date" to date, "time" to time))

    /**
     * This default matches the title default, but the two methods use separate keys, so the
     * repository can give them different texts.
     */
    fun requestSuccessfulTitle(defaultValue: String = "Book a facility"): String =
        repository.getText(node, "requestSuccessfulTitle")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun selectDate(defaultValue: String = "Select date"): String =
        repository.getText(node, "selectDate")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun startTime(defaultValue: String = "Start time"): String =
        repository.getText(node, "startTime")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun termsAndConditions(defaultValue: String = "Terms and conditions"): String =
        repository.getText(node, "termsAndConditions")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun termsAndConditionsCheckboxText(defaultValue: String = "I confirm that I read and I agree to the Terms and Conditions"): String =
        repository.getText(node, "termsAndConditionsCheckboxText")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Book a facility"): String =
        repository.getText(node, "title")?.takeIf { it.isNotEmpty() } ?: defaultValue

}
