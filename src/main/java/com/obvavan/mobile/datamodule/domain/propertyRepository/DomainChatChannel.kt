/*
 * Immutable value holding a chat channel's id, name, URL, property code and chat kind.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

data class DomainChatChannel(val id: Int, val name: String, val url: String, val propertyCode: String, val chatType: ChatType)
