package com.obvavan.mobile.features.propertychat.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.ChatType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainChatChannel
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.propertychat.presentation.model.ChatPropertyData
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel

class LoadPropertyChatDataUseCase(
    private val propertyRepository: PropertyRepository,
    private val schedulersProvider: SchedulersProvider,
    private val cacheRepository: CacheRepository,
    private val textRepository: TextRepository
) {

    companion object {
        /**
         * As a companion function, it needs no instance or repositories.
         */
        fun buildPropertyData(
            propertyId: String,
            propertyName: String,
            propertyUrl: String,
            propertyCode: String,
            channels: List<DomainChatChannel>,
            smsChannelDisabled: Boolean,
            isPropertyVisible: Boolean
        ): ChatPropertyData {
            // Channel order is kept, and each id is turned into a string. Each chat type sets at
            // most one of the three flags, and any other ChatType value leaves all three false.
            return ChatPropertyData(
                propertyId = propertyId,
                title = propertyName,
                url = propertyUrl,
                propertyCode = propertyCode,
                channels =
                    channels.map { channel ->
                        UiChatChannel(
                            id = channel.id.toString(),
                            title = channel.name,
                            linkKey = channel.url,
                            isSmsChannel = channel.chatType == ChatType.SMS,
                            isEmbeddedWeb = channel.chatType == ChatType.EMBEDDED,
                            isExternalWeb = channel.chatType == ChatType.WEB
                        )
                    },
                smsChannelDisabled = smsChannelDisabled,
                isPropertyVisible = isPropertyVisible
            )
        }
    }
}
