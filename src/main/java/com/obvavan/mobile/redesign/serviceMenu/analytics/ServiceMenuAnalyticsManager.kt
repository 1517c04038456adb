package com.obvavan.mobile.redesign.serviceMenu.analytics

import kotlinx.coroutines.CoroutineScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceMenuAnalyticsManager(
    val analyticsManager: AnalyticsManager,
    private val languageRepository: LanguageRepository,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getDomainReservationsByPropertyUseCase: GetDomainReservationsByPropertyUseCase
) {
    // cachedUser and cachedReservations are written from a coroutine on Dispatchers.IO
    // and read in buildAnalyticsParams.
    // @Volatile on cachedUser makes the latest write visible to other threads.
    // Both fields are written together inside a synchronized block.
    @Volatile
    private var cachedUser: DomainUser? = null
    private var cachedReservations: List<DomainReservation> = emptyList()

    /**
     * Pre-warms user and reservation caches.
     * Runs on Dispatchers.IO so the calling thread is never blocked.
     * On error the caches keep their previous values.
     */
    suspend fun prefetch() {
        // Cancellation is rethrown at every level so a cancelled scope stops the prefetch instead
        // of being treated as an ordinary failure.
        try {
            val (user, reservations) = withContext(Dispatchers.IO) {
                val user = try {
                    getDomainUserUseCase.getUser()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }

                // A failed user lookup does not stop the reservation lookup; each result falls
                // back on its own, to null or an empty list.
                val reservations = try {
                    getDomainReservationsByPropertyUseCase.getDomainReservations()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }

                Pair(user, reservations)
            }
            // Both fields are assigned under one lock so they are updated as a pair.
            synchronized(this@ServiceMenuAnalyticsManager) {
                cachedUser = user
                cachedReservations = reservations
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Failures are ignored; the caches stay unchanged.
        }
    }

    /**
     * Launches prefetch() in the provided [scope]. Fire-and-forget — if the scope is cancelled,
     * the coroutine is cancelled with it.
     */
    fun prefetchAsync(scope: CoroutineScope) {
        scope.launch { prefetch() }
    }

    /**
     * Builds the common analytics context for a property, filling in the cached user and the
     * cached reservation for [propertyCode] when none is passed.
     */
    fun buildAnalyticsParams(
        propertyCode: String?,
        propertyType: String?,
        user: DomainUser?,
        reservation: DomainReservation?
    ): HashMap<String, Any?> {
        // property_code is always present, even as null, while property_type is added only when
        // non-null.
        val params = hashMapOf<String, Any?>(
            "page_language" to languageRepository.languageString,
            "site_template" to "mobile app",
            "site_section" to "stay",
            "property_code" to propertyCode
        )

        // For example, "Resort" is stored as "resort".
        propertyType?.let { params["property_type"] = it.lowercase() }

        // An explicit argument always wins over the cache.
        val resolvedUser = user ?: cachedUser
        // The first cached reservation whose propertyCode equals the requested one is used, and a
        // null code matches only reservations with a null code.
        val resolvedReservation = reservation
            ?: cachedReservations.firstOrNull { it.propertyCode == propertyCode }

        // User fields — skipped entirely for guests (resolvedUser == null)
        resolvedUser?.let {
            params["user_id"]  = it.profileId
            params["golden_id"] = it.goldenId

            // user_type is set here only when the shared property params do not already carry it.
            if (!analyticsManager.buildPropertyParams(null).containsKey("user_type")) {
                // Use the raw value from the API; only fall back to "member" when null/"none".
                params["user_type"] = it.memberships.takeUnless { v -> v == "none" } ?: "member"
            }
        }

        // Reservation fields — stay_status (shared AnalyticsManager extension).
        resolvedReservation?.let { params["stay_status"] = inStayStatus(it) }

        return params
    }

    /**
     * Tracks [screenName] with the common analytics context plus the optional extra [parameters].
     */
    fun trackScreen(
        screenName: String,
        propertyCode: String,
        parameters: Map<String, Any?>? = null
    ) {
        // Passing null user and reservation makes screen tracking rely entirely on the prefetched
        // caches.
        val params = buildAnalyticsParams(propertyCode, null, null, null)
        params["screen_title"] = screenName
        // Caller parameters are applied last, so they override any key above, including
        // screen_title.
        if (parameters != null) params.putAll(parameters)
        analyticsManager.trackScreenWithMap(screenName, params.mapValues { it.value?.toString().orEmpty() })
    }

    companion object
}
