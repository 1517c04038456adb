package com.obvavan.mobile.features.signIn.domain

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.domain.activityManager.MessengerService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import io.reactivex.Completable
import io.reactivex.Single

class SignInUseCase(
    private val otpRepository: OtpRepository,
    private val userRepository: UserRepository,
    val reservationRepository: ReservationRepository,
    private val messengerService: MessengerService,
    private val chatRepository: ChatRepository,
    private val cacheRepository: CacheRepository,
    val analyticsManager: AnalyticsManager,
    private val schedulersProvider: SchedulersProvider,
    val eventsTracker: EventsTracker,
    val logger: Logger,
    private val getCachedStayOverviewUseCase: GetCachedStayOverviewUseCase
) {

    fun signIn(source: String, accessToken: StringBuilder): Completable =
        Single.defer { Single.just(Unit) }
            // subscription waits until the profile sync has completed
            .delaySubscription(otpRepository.syncProfile(accessToken))
            .flatMapCompletable {
                // These steps run in order only after the profile sync completes, on the user the
                // sync stored.
                logger.logDebug("getPostSyncProfileCompletable::", "userRepository.rehydrateAccountType()")
                userRepository.getUser().firstOrError().flatMapCompletable { user ->
                    getPostSyncProfileCompletable(user, source, accessToken)
                }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    /** Fetches the signed-in user's reservations again and saves them as sign-in does. */
    fun getReservations(source: String): Completable =
        userRepository.getUser().firstOrError().flatMapCompletable { user ->
            logger.logDebug("getReservations::", source)
            reservationRepository.fetchAllReservationsOnline(user.profileId, user.fullName, cacheRepository.accessTokenString)
                .subscribeOn(schedulersProvider.ioScheduler())
                .flatMapCompletable { SignInFollowUpAction(this, user).invoke(it) as Completable }
        }

    /**
     * Chat login, the reservations fetched and saved, the sign-in event, the messenger sign-in,
     * the analytics of the displayed reservations and the push token. Each step's failure is
     * dropped so the next one still runs.
     */
    internal fun getPostSyncProfileCompletable(user: DomainUser, source: String, accessToken: StringBuilder): Completable {
        val chatLogin = chatRepository.login(user).onErrorComplete()
        // The fetch fails sign-in's follow-up only: SignInFailureHandler records it first.
        val saveReservations = reservationRepository.fetchAllReservationsOnline(user.profileId, user.fullName, accessToken)
            .doOnError { SignInFailureHandler(this, 1).invoke(it) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .flatMapCompletable { SignInFollowUpAction(this, user).invoke(it) as Completable }
            .onErrorComplete()
        val trackSignIn = Completable.fromAction {
            eventsTracker.logAttribute(Event.SIGN_IN, "origin", source.lowercase())
        }.onErrorComplete()
        val messenger = Completable.defer {
            messengerService.signInToMessenger(user)
                .doOnError { SignInFailureHandler(this, 0).invoke(it) }
                .onErrorComplete()
        }
        val analytics = reservationRepository.getAllReservationForDisplaySingle()
            .flatMapCompletable { SignInFollowUpAction(user, this).invoke(it) as Completable }
            .subscribeOn(schedulersProvider.ioScheduler())
            .onErrorComplete()
        // The profile is only updated when no registered device has the cached push token.
        val pushToken = cacheRepository.pushToken
        val updatePushToken = if (user.devices.any { it.pushToken == pushToken }) {
            Completable.complete()
        } else {
            userRepository.updateProfile(accessToken, pushToken).onErrorComplete()
        }
        return chatLogin
            .andThen(saveReservations)
            .andThen(trackSignIn)
            .andThen(messenger)
            .andThen(analytics)
            .andThen(updatePushToken)
    }
}
