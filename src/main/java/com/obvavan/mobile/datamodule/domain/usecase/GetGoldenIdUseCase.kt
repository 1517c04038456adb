package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for retrieving the user's Golden ID from reservation or user data
 */
class GetGoldenIdUseCase(
	private val userRepository: UserRepository,
	private val schedulersProvider: SchedulersProvider,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
	/**
	 * Volatile so the lock-free read in getGoldenId sees writes made from other threads.
	 */
	@Volatile
	private var cachedGoldenId: String? = null

	fun clearCache() {
		synchronized(this) {
			cachedGoldenId = null
		}
	}

	suspend fun getGoldenId(
		reservation: DomainReservation? = null,
		forceRefresh: Boolean = false,
	): String? {
		// If reservation has goldenId, return it directly (no API call needed)
		if (reservation?.goldenId?.isNotEmpty() == true) {
			// A non-empty reservation id is returned without reading or updating the cache.
			return reservation.goldenId
		}

		// If not forcing refresh and we have a cached value, return it
		if (!forceRefresh) {
			val cached = cachedGoldenId
			if (cached?.isNotEmpty() == true) {
				return cached
			}
		}

		// Otherwise fetch from UserRepository
		return withContext(dispatcher) {
			try {
				val goldenId =
					userRepository
						.getUser()
						.firstElement()
						.blockingGet()
						?.goldenId
						.orEmpty()
				// Cache the result
				synchronized(this@GetGoldenIdUseCase) {
					// An empty id is cached too, but the check above skips it, so the next call
					// fetches again.
					cachedGoldenId = goldenId
				}
				goldenId
			} catch (e: Exception) {
				// Falls back to the last cached id (even with forceRefresh) or an empty string;
				// the cache is left unchanged.
				cachedGoldenId ?: ""
			}
		}
	}
}
