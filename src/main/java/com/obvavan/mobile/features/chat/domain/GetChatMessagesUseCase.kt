/*
 * Holds the repositories, formatter and schedulers provider for the chat messages flow. It has no
 * methods, and ChatMessagesMapper reads propertyRepository and textRepository through these public
 * properties.
 */
package com.obvavan.mobile.features.chat.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class GetChatMessagesUseCase(
    val chatRepository: ChatRepository,
    val textRepository: TextRepository,
    val dateTimeFormatter: DateTimeFormatter,
    val schedulersProvider: SchedulersProvider,
    val propertyRepository: PropertyRepository,
)
