/*
 * One chat message with its text, property code and timestamp.
 */
package com.obvavan.mobile.datamodule.domain.chatRepository.model

import java.util.Date

data class ChatMessage(val text: String, val propertyCode: String, val date: Date)
