/*
 * Turns an RxJava stream of unread message events into a coroutine Flow.
 */
package com.obvavan.mobile.features.mainnavigation.domain

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import kotlinx.coroutines.reactive.asFlow

class GetUnreadMessagesUseCase(private val unreadMessages: Observable<Any>) {
    /**
     * With LATEST, a slow collector gets only the newest event, and the ones it missed are
     * dropped.
     */
    fun observeUnreadMessages() = unreadMessages.toFlowable(BackpressureStrategy.LATEST).asFlow()
}
