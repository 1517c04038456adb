/*
 * Holds a text repository and a user conversation-card repository as public constructor
 * properties, and declares no methods.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserConversationCardRepository

class GetConversationCardUseCase(
    val textRepository: TextRepository,
    val conversationCardRepo: UserConversationCardRepository
)
