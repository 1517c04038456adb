/*
 * Works out the user's two ids at launch and creates or completes them when they are missing.
 * resolveUserId reads the stored user as an RxJava Single and takes one of three paths. If both
 * ids are empty, it creates an anonymous user. If there is an id but no golden id, it stores one.
 * Anything else passes through unchanged. loadUserIds lets coroutine callers wait for that result
 * on the IO dispatcher.
 */
package com.obvavan.mobile.features.launch

import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser

import io.reactivex.Single

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserIdUseCase(
    private val userRepository: UserRepository,
    internal val otpRepository: OtpRepository,
    internal val cacheRepository: CacheRepository
) {

    private val dispatcher = Dispatchers.IO

    /**
     * blockingGet holds an IO thread until the Single finishes and rethrows its error, so failures
     * surface as exceptions from this suspend call.
     */
    suspend fun loadUserIds(): UserIds = withContext(dispatcher) {
        resolveUserId().blockingGet()
    }

    fun resolveUserId(): Single<UserIds> {
        // first(noUser) gives the first stored user, or noUser if the stream completes without
        // emitting.
        return userRepository.getUser().first(noUser)
            .map {
                UserIds(
                    orsId = it.profileId.orEmpty(),
                    goldenId = it.goldenId.orEmpty()
                )
            }
            .flatMap {
                // No ids yet: create an anonymous user
                if (it.orsId.isEmpty() && it.goldenId.isEmpty()) {
                    // Example: a time of 5000 ms and an Android id of a1b2c3d4e5f6a7b8 give
                    // fs-5000e5f6a7b8, and the same last eight characters become the golden id.
                    val orsId =
                        "fs-${Calendar.getInstance(Locale.US).timeInMillis}${cacheRepository.getAndroidId().takeLast(8)}"

                    otpRepository.createAnonymousUser(orsId).flatMap {
                        Single.just(
                            UserIds(
                                orsId = orsId,
                                goldenId = cacheRepository.getAndroidId().takeLast(8)
                            )
                        )
                    }

                }
                // Profile without a golden id
                else if (it.orsId.isNotEmpty() && it.goldenId.isEmpty()) {
                    val goldId = cacheRepository.getAndroidId().takeLast(8)

                    userRepository.updateGolden(
                        userId = it.orsId,
                        goldenId = goldId
                    ).flatMap {
                        // These ids are read from the object that updateGolden emits, not from
                        // goldId directly.
                        Single.just(
                            UserIds(
                                orsId = it.profileId.orEmpty(),
                                goldenId = it.goldenId.orEmpty()
                            )
                        )
                    }
                } else {
                    // Golden id already present
                    Single.just(it)
                }
            }
    }
}
