/*
 * Gathers the property and reservation repositories, the user lookup, the conversation mapper, the
 * property filter and the schedulers as public properties. PropertyFilterFunction reads
 * reservationRepository through this object. Because the class is internal, it is visible only
 * inside its module.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.mapper.ToChatConversationMapper
import com.obvavan.mobile.search.domain.PropertyFilter

internal class GetChatConversationsUseCase(
    val propertyRepository: PropertyRepository,
    val reservationRepository: ReservationRepository,
    val getDomainUserUseCase: GetDomainUserUseCase,
    val mapper: ToChatConversationMapper,
    val propertyFilter: PropertyFilter,
    val schedulersProvider: SchedulersProvider,
) {


}
