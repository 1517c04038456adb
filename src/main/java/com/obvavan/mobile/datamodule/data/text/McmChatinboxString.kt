/*
 * Supplies the chat inbox texts for each state of the list: loading, error, timeout, no
 * connection, no messages, plus the new-conversation button and the title. Every getter reads its
 * own key under the constructor's node and returns the default only when the repository gives an
 * empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmChatinboxString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun error(defaultValue: String = "Our apologies, we were unable to load your conversations"): String =
        repository.getText(node, "error").ifEmpty { null } ?: defaultValue

    fun loadingConv(defaultValue: String = "Loading your conversations ..."): String =
        repository.getText(node, "loadingConv").ifEmpty { null } ?: defaultValue

    fun newConversationCTA(defaultValue: String = "New Conversation"): String =
        repository.getText(node, "newConversationCTA").ifEmpty { null } ?: defaultValue

    fun noInternetConnection(defaultValue: String = "No internet connection network"): String =
        repository.getText(node, "noInternetConnection").ifEmpty { null } ?: defaultValue

    /**
     * The default text runs over several paragraphs separated by blank lines. Only an empty stored
     * value brings it back, so any non-empty override replaces all of it.
     */
    fun noMessages(
        defaultValue: String = "Need anything for your stay?\n" +
                "\n" +
                "Chat directly with the hotel before, during and after your stay, in up to 100 languages.\n" +
                "\n" +
                "We’re here to make the most out of your stay."
    ): String =
        repository.getText(node, "noMessages").ifEmpty { null } ?: defaultValue

    /**
     * The timeout default begins with the same sentence as error and adds a retry line after a
     * line break.
     */
    fun timeout(
        defaultValue: String = "Our apologies, we were unable to load your conversations.\n" +
                "Please try again later."
    ): String =
        repository.getText(node, "timeout").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "CHAT"): String =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

}
