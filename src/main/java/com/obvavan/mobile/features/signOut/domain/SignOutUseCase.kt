/*
 * Signs the user out by first asking the server to drop the device token. Local user state is then
 * wiped whether or not that call succeeds, and on success the in-room dining cart is reset.
 * buildSignOutCompletable assembles this Rx chain and clearUserData performs the local wipe.
 * blockingExecute lets coroutine callers wait for the whole chain while always running a callback
 * they supply.
 */
package com.obvavan.mobile.features.signOut.domain

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.survey.SurveyRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserConversationCardRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesVisibilityManager
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.smooch.core.Smooch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignOutUseCase(
    private val context: Context,
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val cacheRepository: CacheRepository,
    private val analyticsManager: AnalyticsManager,
    crashReports: CrashReports,
    private val schedulersProvider: SchedulersProvider,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val irdRepository: InRoomDiningRepository,
    private val conversationCardRepository: UserConversationCardRepository,
    private val surveyRepository: SurveyRepository,
    private val authTokenStorage: AuthTokenStorage,
    private val profilePrefVisibilityManager: CompleteProfilePreferencesVisibilityManager,
    private val getCachedStayOverviewUseCase: GetCachedStayOverviewUseCase,
) {

    /**
     * Runs on the IO dispatcher and blocks that thread in blockingAwait until the chain ends.
     * Because sideEffect is attached after observeOn, it runs on the main-thread scheduler, on
     * success and on error alike. After an error, blockingAwait rethrows it to the caller.
     */
    suspend fun blockingExecute(sideEffect: () -> Unit) {
        withContext(Dispatchers.IO) {
            buildSignOutCompletable()
                .doOnComplete { sideEffect.invoke() }
                .doOnError(
                    { sideEffect.invoke() }
                )
                .blockingAwait()
        }
    }

    /**
     * clearUserData runs on either outcome of the token deletion. After an error the chain stops
     * there, so the cart reset is skipped and the error reaches subscribers. The cast requires
     * irdRepository to be a DefaultInRoomDiningRepository, or building the chain throws
     * ClassCastException.
     */
    fun buildSignOutCompletable(): Completable {
        return userRepository
            .deleteDeviceToken()
            .doOnComplete(
                { clearUserData() }
            )
            .doOnError(
                { clearUserData() }
            )
            .andThen((irdRepository as DefaultInRoomDiningRepository).resetCartOnError())
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }

    /**
     * Wipes local user state in several steps. Analytics site keys are set to null. Then caches,
     * the stored user, reservations, encrypted prefs, conversation cards, visited survey screens,
     * auth tokens, profile flags and the cached stay overview are cleared. Finally chat,
     * notifications and scheduled work are reset.
     */
    fun clearUserData() {
        analyticsManager.saveSiteData("user_id", null)
        analyticsManager.saveSiteData("golden_id", null)
        analyticsManager.saveSiteData("stay_status", null)
        analyticsManager.saveSiteData("upcoming_stay", null)
        analyticsManager.saveSiteData("upcoming_voyage", null)
        analyticsManager.saveSiteData("residential_units", null)
        analyticsManager.saveSiteData("residential_properties", null)
        cacheRepository.clearSharedPrefCacheForSignOut()
        cacheRepository.clearWebCache()
        userRepository.removeUser()
        reservationRepository.removeAllReservations()
        // Crash reports stop carrying the previous user's id.
        FirebaseCrashlytics.getInstance().apply { setUserId("") }
        encryptedSharedPrefManager.clearUp()
        conversationCardRepository.clear()
        surveyRepository.clearVisitedScreens()
        authTokenStorage.clear()
        profilePrefVisibilityManager.clearFlags()
        getCachedStayOverviewUseCase.clearCache()
        clearSmoochUser()
        // Dismisses the notifications this app is currently showing.
        clearNotificationUI(context)
        clearPushNotifications(context)
    }

    private fun clearPushNotifications(context: Context) {
        // Cancels all of the app's WorkManager work, not only jobs related to push.
        WorkManager.getInstance(context).cancelAllWork()
    }

    private fun clearSmoochUser() {
        // Logs the user out of the Smooch chat SDK without a completion callback.
        Smooch.logout(null)
    }

    private fun clearNotificationUI(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
