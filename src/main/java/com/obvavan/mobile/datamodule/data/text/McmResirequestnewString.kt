/*
 * Serves the texts of a resident request form. Each method reads the repository under the node
 * fixed at construction, using a key equal to the method's own name. When the repository returns
 * an empty string, the method returns the caller's default or its built-in one instead. Only the
 * success message takes arguments and passes its text through placeholder substitution; every
 * other method returns the text as found.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed strings read from [node] of the [repository], each falling back to its default when empty.
 */
class McmResirequestnewString(
    private val repository: TextRepository,
    private val node: String,
) {

    /**
     * The default is used only for an exactly empty result; text made only of spaces is returned
     * as it stands.
     */
    fun requestFormNote(defaultValue: String = "Please note that specific resident charges may apply. Kindly contact us for further information."): String =
        repository.getText(node, "requestFormNote").ifEmpty { defaultValue }

    fun serviceRequestFailure(defaultValue: String = "We couldn't process your request at this time. Please contact our concierge to complete your order."): String =
        repository.getText(node, "serviceRequestFailure").ifEmpty { defaultValue }

    /**
     * This key and default are separate from serviceRequestFailure, so the caller picks this one
     * when the request went through and only the attachment failed.
     */
    fun serviceRequestImageFailure(defaultValue: String = "Your request has been processed but there was a problem saving your attachment. Please contact our concierge."): String =
        repository.getText(node, "serviceRequestImageFailure").ifEmpty { defaultValue }

    /** Fills the {request_type} and {date_time} placeholders of the text. */
    fun serviceRequestSuccess(requestType: String, dateTime: String, defaultValue: String = "You've successfully requested {request_type} for {date_time}. Our Staff will confirm your request shortly."): String {
        // Map keys are the placeholder names without braces. For example, requestType "Cleaning"
        // and dateTime "Mon 10:00" turn the default into "You've successfully requested Cleaning
        // for Mon 10:00. Our Staff will confirm your request shortly."
        val params = mapOf("request_type" to requestType, "date_time" to dateTime)
        // The fallback is chosen before substitution, so a caller's own default can use the same
        // placeholders and they are filled too.
        val raw = repository.getText(node, "serviceRequestSuccess").ifEmpty { defaultValue }
        return replacePlaceholders(raw, params)
    }

    fun requestFormLabel(defaultValue: String = "Confirm Details"): String =
        repository.getText(node, "requestFormLabel").ifEmpty { defaultValue }

    fun sectionTitle(defaultValue: String = "Requests"): String =
        repository.getText(node, "sectionTitle").ifEmpty { defaultValue }

    fun unitPickerLabel(defaultValue: String = "Select unit number"): String =
        repository.getText(node, "unitPickerLabel").ifEmpty { defaultValue }

    fun noteTitle(defaultValue: String = "Note"): String =
        repository.getText(node, "noteTitle").ifEmpty { defaultValue }

    fun imageFieldButton(defaultValue: String = "Upload photo"): String =
        repository.getText(node, "imageFieldButton").ifEmpty { defaultValue }

    fun imageFieldLabel(defaultValue: String = "Photo (Optional)"): String =
        repository.getText(node, "imageFieldLabel").ifEmpty { defaultValue }

    fun timeDateTitle(defaultValue: String = "Select Time and Date"): String =
        repository.getText(node, "timeDateTitle").ifEmpty { defaultValue }

    fun imageFieldDelete(defaultValue: String = "Delete photo"): String =
        repository.getText(node, "imageFieldDelete").ifEmpty { defaultValue }

    fun imageTitle(defaultValue: String = "Add Image"): String =
        repository.getText(node, "imageTitle").ifEmpty { defaultValue }
}
