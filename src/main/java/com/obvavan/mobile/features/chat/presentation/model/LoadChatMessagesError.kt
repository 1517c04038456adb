/*
 * Error object pushed by ChatMessagesLoadErrorInput when a chat message load fails.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Error

internal object LoadChatMessagesError : Error()
