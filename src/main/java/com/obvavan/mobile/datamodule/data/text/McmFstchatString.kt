/*
 * Looks up chat text in the repository under the node fixed at construction, one key per method,
 * and returns the caller's default whenever the lookup comes back empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstchatString(
    private val repository: TextRepository, private val node: String
) {
    fun newMessage(defaultValue: String = "You have new chat messages."): String {
        val result = repository.getText(node, "newMessage")
        // Only a zero-length result falls back to the default, so a lookup returning " " is not
        // empty and " " is what the caller gets.
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun newMessageAlertTitle(defaultValue: String = "New message received"): String {
        val result = repository.getText(node, "newMessageAlertTitle")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun title(defaultValue: String = "Chat"): String {
        val result = repository.getText(node, "title")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun viewMessages(defaultValue: String = "View Messages"): String {
        val result = repository.getText(node, "viewMessages")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
