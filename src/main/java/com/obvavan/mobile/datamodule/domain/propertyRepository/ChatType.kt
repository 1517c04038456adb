/*
 * Lists the three chat kinds that DomainChatChannel stores in chatType.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

enum class ChatType {
    SMS, EMBEDDED, WEB
}
