/*
 * Reports the current user's isEliteGuest flag as the answer to whether elite chat is available.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetIsEliteChatAvailableUseCase(
    private val userRepository: UserRepository,
    val cacheRepository: CacheRepository,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Uses only the first user emission and yields false if none arrives. The work runs on the IO
     * scheduler, and the result is delivered on RxJava's computation scheduler.
     */
    fun isEliteChatAvailable(): Single<Boolean?> {
        return userRepository.getUser().map { it.isEliteGuest }
                .first(false)
                .subscribeOn(schedulersProvider.ioScheduler())
                .observeOn(Schedulers.computation())
    }
}
