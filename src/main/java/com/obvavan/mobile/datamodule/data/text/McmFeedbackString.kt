/*
 * Resolves the labels and messages of a feedback form from the TextRepository under the
 * constructor's node, one fixed key per accessor, substituting the built-in English default
 * whenever the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFeedbackString(
    private val repository: TextRepository,
    private val node: String,
) {

    fun body(defaultValue: String = "Let us know about your app experience"): String {
        val result = repository.getText(node, "body")
        return result.ifEmpty { defaultValue }
    }

    fun contact(defaultValue: String = "Contact Information (optional)"): String {
        val result = repository.getText(node, "contact")
        return result.ifEmpty { defaultValue }
    }

    /**
     * The key is the literal "error". Each accessor hard-codes its key, so renaming a method still
     * reads the same entry unless the key string is changed too.
     */
    fun error(defaultValue: String = "It appears we could not submit your feedback. Please try again or call us"): String {
        val result = repository.getText(node, "error")
        return result.ifEmpty { defaultValue }
    }

    fun subject(defaultValue: String = "Subject"): String {
        val result = repository.getText(node, "subject")
        return result.ifEmpty { defaultValue }
    }

    fun submit(defaultValue: String = "Submit"): String {
        val result = repository.getText(node, "submit")
        return result.ifEmpty { defaultValue }
    }

    fun thanksMessage(defaultValue: String = "Thank you for providing us with your feedback."): String {
        // For example, stored text "Thanks!" is returned unchanged, while an empty entry yields
        // the thank-you default.
        val result = repository.getText(node, "thanksMessage")
        return result.ifEmpty { defaultValue }
    }

    fun title(defaultValue: String = "Feedback"): String {
        val result = repository.getText(node, "title")
        return result.ifEmpty { defaultValue }
    }

}
