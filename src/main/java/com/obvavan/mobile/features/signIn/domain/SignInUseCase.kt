package com.obvavan.mobile.features.signIn.domain

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.domain.activityManager.MessengerService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import io.reactivex.Completable
import io.reactivex.Single

class SignInUseCase(
    private val otpRepository: OtpRepository,
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val messengerService: MessengerService,
    private val chatRepository: ChatRepository,
    private val cacheRepository: CacheRepository,
    private val analyticsManager: AnalyticsManager,
    private val schedulersProvider: SchedulersProvider,
    private val eventsTracker: EventsTracker,
    private val logger: Logger,
    private val getCachedStayOverviewUseCase: GetCachedStayOverviewUseCase
) {

    fun signIn(source: String, accessToken: StringBuilder): Completable =
        Single.defer { Single.just(Unit) }
            // subscription waits until the profile sync has completed
            .delaySubscription(otpRepository.syncProfile(accessToken))
            .flatMapCompletable {
                // These steps run in order only after the profile sync completes. An exception
                // here fails the returned Completable and skips the stays fetch below.
                Completable.fromAction {
                    logger.i("getPostSyncProfileCompletable::", "userRepository.rehydrateAccountType()")
                    userRepository.rehydrateAccountType()
                    eventsTracker.trackProfile()
                    cacheRepository.initStartDestination()
                    messengerService.init()
                    chatRepository.userLoggedIn()
                    chatRepository.getPersonalizedRoutingArrivalExperience()
                    // The builder is read when this action runs, so it reflects any change made to
                    // it up to this point, not its contents when signIn was called.
                    messengerService.idVerificationSetExternalId(accessToken.toString())
                }
            }
            .andThen(Completable.fromAction {
                // The fetch is started here and not awaited, and its errors are dropped, so
                // sign-in completes whether or not the stays load.
                reservationRepository.getAndCacheAllStaysOverviewDataByLastName()
                    .onErrorComplete()
                    .subscribe()
            })
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
