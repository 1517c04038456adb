/*
 * Declares chat access for a user. It logs in with a DomainUser, fetches chat properties as string
 * pairs and the chat user id, and streams message lists through an Observable.
 */
package com.obvavan.mobile.datamodule.domain.chatRepository

import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChatRepository {

    fun getMessages(): Observable<List<ChatMessage>>

    fun login(domainUser: DomainUser): Completable

    fun getChatProperties(domainUser: DomainUser): Single<Map<String, String>>

    fun getChatUserId(): Single<String>
}
