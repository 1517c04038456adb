/*
 * Carries a ToChatConversationMapper and a SchedulersProvider as public properties and has no
 * other members.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.chatNewConversations.domain.mapper.ToChatConversationMapper

class UiConversationFilter(
    val mapper: ToChatConversationMapper,
    val schedulersProvider: SchedulersProvider
)
