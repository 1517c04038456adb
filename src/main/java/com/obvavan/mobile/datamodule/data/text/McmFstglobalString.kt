/*
 * Provides text shared across screens, such as load failure and stale data alert wording. It is
 * fetched from the repository under the instance's node, with a per-method default used when the
 * result is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstglobalString(
    private val repository: TextRepository, private val node: String
) {
    fun contentFailedMessage(defaultValue: String = "Unable to load property content."): String {
        val result = repository.getText(node, "contentFailedMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun deeplinkContentUnavailable(defaultValue: String = "Unfortunately, the content is currently unavailable."): String {
        val result = repository.getText(node, "deeplinkContentUnavailable")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * If the repository returns "Misc" for key "other", that is returned. If it returns "", the
     * result is "Other".
     */
    fun other(defaultValue: String = "Other"): String {
        val result = repository.getText(node, "other")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun staleDataAlertMessage(defaultValue: String = "It appears there's a system connectivity issue at the moment. Our team is working diligently to resolve this. Thank you for your patience."): String {
        val result = repository.getText(node, "staleDataAlertMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * The alert title and message are separate lookups, so one can come from the repository while
     * the other falls back to its default.
     */
    fun staleDataAlertTitle(defaultValue: String = "We apologize for the inconvenience"): String {
        val result = repository.getText(node, "staleDataAlertTitle")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
