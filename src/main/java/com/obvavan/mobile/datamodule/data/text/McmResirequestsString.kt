/*
 * Gives the four status labels of a request. Each is read from the node passed in, under a key
 * equal to the method name, and the default argument is used whenever the repository returns an
 * empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/** Typed request status strings read from [node] of the [repository]. */
class McmResirequestsString(
    private val repository: TextRepository,
    private val node: String,
) {

    fun completed(defaultValue: String = "Completed"): String =
        repository.getText(node, "completed").ifEmpty { defaultValue }

    fun cancelled(defaultValue: String = "Cancelled"): String =
        repository.getText(node, "cancelled").ifEmpty { defaultValue }

    fun pending(defaultValue: String = "Pending"): String =
        repository.getText(node, "pending").ifEmpty { defaultValue }

    fun confirmed(defaultValue: String = "Confirmed"): String =
        repository.getText(node, "confirmed").ifEmpty { defaultValue }
}
