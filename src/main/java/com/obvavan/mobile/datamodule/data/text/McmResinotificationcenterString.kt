/*
 * Returns notification center labels. Each one is fetched from the TextRepository with the
 * instance's node and a key identical to the method name, and defaultValue is used when the
 * fetched text has zero length. No method here substitutes placeholders or keeps state, so each
 * result depends only on the repository content at the time of the call.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResinotificationcenterString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun emptyState(defaultValue: String = "No notifications"): String {
        val text = repository.getText(node, "emptyState")
        return text.ifEmpty { defaultValue }
    }

    fun notification(defaultValue: String = "Notification"): String {
        val text = repository.getText(node, "notification")
        return text.ifEmpty { defaultValue }
    }

    fun notifications(defaultValue: String = "Notifications"): String {
        val text = repository.getText(node, "notifications")
        return text.ifEmpty { defaultValue }
    }

    fun propertyCommunication(defaultValue: String = "Property Communication"): String {
        val text = repository.getText(node, "propertyCommunication")
        return text.ifEmpty { defaultValue }
    }

    fun requests(defaultValue: String = "Requests"): String {
        val text = repository.getText(node, "requests")
        return text.ifEmpty { defaultValue }
    }

    fun title(defaultValue: String = "Notification center"): String {
        val text = repository.getText(node, "title")
        return text.ifEmpty { defaultValue }
    }

    /**
     * The default here is "My Unit", while the landing class uses "Unit" as the default for its
     * own unit key.
     */
    fun unit(defaultValue: String = "My Unit"): String {
        val text = repository.getText(node, "unit")
        return text.ifEmpty { defaultValue }
    }
}
