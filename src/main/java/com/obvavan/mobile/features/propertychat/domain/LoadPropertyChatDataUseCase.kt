/*
 * Loads one property from PropertyRepository and turns it into the ChatPropertyData that the chat
 * screen uses, mapping each domain chat channel to a UiChatChannel. The repository work runs on
 * the IO scheduler and the result is delivered on the main thread. buildPropertyData is kept in
 * the companion so it can build the model without an instance; the cache and text repositories are
 * held but not read in this file.
 */
package com.obvavan.mobile.features.propertychat.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.ChatType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainChatChannel
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.propertychat.presentation.model.ChatPropertyData
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel
import io.reactivex.Single

class LoadPropertyChatDataUseCase(
    val propertyRepository: PropertyRepository,
    val schedulersProvider: SchedulersProvider,
    val cacheRepository: CacheRepository,
    val textRepository: TextRepository
) {

    /**
     * The chat data of the property whose chat code is given, read from the property cache.
     */
    fun invoke(input: GetChatPropertyDataInputModel): Single<ChatPropertyData> =
        propertyRepository.getDomainPropertyByChat(input.propertyCode)
            .map { property ->
                buildPropertyData(
                    property.propertyCode, property.residenceCode, property.name, property.chatCode,
                    property.chatChannels, property.isResidenceProperty, property.isChatAvailable
                )
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    companion object {
        // Fields are filled by parameter position, not by parameter name: the first argument goes
        // to propertyCode, the second to residenceCode, the third to name, the fourth to chatCode,
        // the sixth to isResidence and the seventh to isChatAvailable. invoke passes the
        // property's own fields in that same order, so each value keeps its meaning.
        fun buildPropertyData(
            propertyId: String,
            propertyName: String,
            propertyUrl: String,
            propertyCode: String,
            channels: List<DomainChatChannel>,
            smsChannelDisabled: Boolean,
            isPropertyVisible: Boolean
        ): ChatPropertyData {
            // Each channel's id becomes a String. At most one of the three flags is true,
            // depending on whether the chat type is SMS, EMBEDDED or WEB; any other type leaves
            // all three false. The channels are copied into a new ArrayList in their original
            // order.
            return ChatPropertyData(
                propertyCode = propertyId,
                residenceCode = propertyName,
                name = propertyUrl,
                chatCode = propertyCode,
                chatChannels =
                    channels.map { channel ->
                        UiChatChannel(
                            id = channel.id.toString(),
                            title = channel.name,
                            linkKey = channel.url,
                            isSmsChannel = channel.chatType == ChatType.SMS,
                            isEmbeddedWeb = channel.chatType == ChatType.EMBEDDED,
                            isExternalWeb = channel.chatType == ChatType.WEB
                        )
                    }.toCollection(ArrayList()),
                isResidence = smsChannelDisabled,
                isChatAvailable = isPropertyVisible
            )
        }
    }
}
