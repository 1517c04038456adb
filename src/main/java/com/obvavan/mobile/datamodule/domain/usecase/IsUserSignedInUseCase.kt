/*
 * Reports whether a user is signed in by comparing the repository's user with noUser. It offers
 * this as a stream and also as a one-shot suspend call built on that stream.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsUserSignedInUseCase(
    private val userRepository: UserRepository,
    private val schedulersProvider: SchedulersProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * A repository error becomes one false value, after which the stream completes. Work
     * subscribes on the io scheduler and delivers on the main-thread scheduler.
     */
    fun execute(): Observable<Boolean> =
        userRepository.getUser()
            .map { it != noUser }
            .onErrorReturn { false }
            .subscribeOn((schedulersProvider as SchedulersProviderImpl).ioScheduler())
            .observeOn((schedulersProvider as SchedulersProviderImpl).mainThreadScheduler())

    suspend fun load(): Boolean = withContext(dispatcher) {
        // Blocks a dispatcher thread until the first value arrives; toSingle turns an empty stream
        // into an error.
        execute().firstElement().toSingle().blockingGet()
    }
}
