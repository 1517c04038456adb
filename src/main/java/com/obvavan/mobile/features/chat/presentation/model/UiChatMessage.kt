/*
 * One chat list row; propertyCode doubles as its StringIdBaseItem id, so two messages with the
 * same propertyCode share an id.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.recyclerview.StringIdBaseItem

data class UiChatMessage(
    val text: String,
    val propertyCode: String,
    val chatPropertyCode: String,
    val date: String,
    val propertyName: String,
) : StringIdBaseItem(propertyCode)
