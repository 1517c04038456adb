/*
 * Wraps the Smooch chat SDK behind ChatRepository as RxJava streams. login runs the sign-in
 * Completable first and then starts a conversation that writes the user's profile and the map from
 * getChatProperties. getMessages emits the conversation's current messages once, then reads them
 * again each time newMessageReceived or messagesReset fires, and maps every list to ChatMessage.
 * getChatUserId waits for chatConnected to report true before it reads the SDK's current user id.
 */
package com.obvavan.mobile.core.data.chat

import com.obvavan.core.Trigger
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.mobile.core.data.chat.mapper.MessageToChatMessageMapper
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.smooch.core.Smooch

class ChatRepositoryImpl(private val newMessageReceived: Observable<Trigger.NoData>,
                         private val messagesReset: Observable<Trigger.NoData>,
                         private val messageToChatMessageMapper: MessageToChatMessageMapper,
                         private val chatConnected: Observable<Boolean>,
                         private val appVersion: String,
                         private val osVersion: String,
                         private val deviceName: String) : ChatRepository {

    override fun login(domainUser: DomainUser): Completable {
        // DelegatingCallback's subscribe signs Smooch in as this user and completes on its answer.
        return Completable.create(DelegatingCallback(domainUser, 12))
                .andThen(getChatProperties(domainUser).flatMapCompletable { properties ->
                    Completable.fromAction(SmoochLoginAction(domainUser, properties))
                })
    }

    override fun getChatUserId(): Single<String> {
        // If chatConnected completes without ever emitting true, the Single fails with
        // NoSuchElementException, because toSingle on an empty Maybe has no default.
        return chatConnected
                .filter { it }
                .firstElement()
                .toSingle()
                .map { Smooch.getCurrentUserId() }
    }

    /**
     * A missing value is sent as an empty string. The map is built when this is called, not on
     * subscribe.
     */
    override fun getChatProperties(domainUser: DomainUser): Single<Map<String, String>> {
        return Single.just(mapOf(
                "profile.id" to domainUser.profileId,
                "profile.title" to domainUser.prefix,
                "profile.city" to domainUser.city,
                "profile.state" to domainUser.state,
                "profile.phone" to domainUser.phone,
                "profile.memberships" to domainUser.memberships,
                "device.appVersion" to appVersion,
                "device.osVersion" to osVersion,
                "device.name" to deviceName
        ).mapValues { it.value.orEmpty() })
    }

    override fun getMessages(): Observable<List<ChatMessage>> {
        // This first list is read when getMessages is called, not on subscribe. After that, the
        // deferred callable reads the SDK again at each trigger. A null conversation gives an
        // empty list.
        return Observable.just(Smooch.getConversation()?.messages.orEmpty())
                .mergeWith(Observable.merge(newMessageReceived, messagesReset)
                        .flatMap { Observable.defer(ConversationMessagesCallable()) })
                .map { messageToChatMessageMapper.map(it) }
    }



}
