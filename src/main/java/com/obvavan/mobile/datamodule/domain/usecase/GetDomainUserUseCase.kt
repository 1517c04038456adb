/*
 * Wraps the repository's user stream as one value, offered both as an Rx Single and as a suspend
 * call; getUser reuses execute, so both share its scheduling.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Use case for getting domain user
 */
class GetDomainUserUseCase(
	private val userRepository: UserRepository,
	private val schedulersProvider: SchedulersProvider,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
	fun execute(): Single<DomainUser> {
		// Takes only the first emitted user; a stream that completes empty ends in a
		// NoSuchElementException error.
		return userRepository.getUser().firstElement().toSingle()
			.subscribeOn(schedulersProvider.ioScheduler())
			.observeOn(schedulersProvider.mainThreadScheduler())
	}

	suspend fun getUser(): DomainUser =
		withContext(dispatcher) {
			// Suspends until the Single succeeds and rethrows its error.
			execute().await()
		}
}
