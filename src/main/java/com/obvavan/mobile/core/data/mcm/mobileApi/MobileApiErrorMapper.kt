package com.obvavan.mobile.core.data.mcm.mobileApi

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode

import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

import java.io.IOException

import retrofit2.HttpException

/**
 * Error handler shared by the service's Rx calls. [kind] selects the result:
 * 0, 3, 4 and 5 turn the throwable into a failed Completable, 1 tracks a failed
 * origin profile call, any other value turns the throwable into a failed Single.
 */
class MobileApiErrorMapper(
    @JvmField val service: MobileApiService,
    @JvmField val kind: Int
) : (Throwable) -> Any {

    override fun invoke(throwable: Throwable): Any {
        return when (kind) {
            // The error is mapped once per invoke, so every subscriber gets the same error
            // instance.
            0, 3, 4, 5 -> Completable.error(mapError(throwable))
            // The throwable is dropped: only the event is tracked and Unit returned, so no error
            // reaches the caller. Requires the tracker to be a FirebaseEventsTracker.
            1 -> {
                (service.eventsTracker as FirebaseEventsTracker)
                    .logAttribute(Event.API_CALL_ORIGIN_PROFILE, "origin", "Failed")
                Unit
            }
            else -> SingleError<Any>(Functions.justCallable(mapError(throwable)))
        }
    }

    /**
     * Any throwable that is neither an IOException nor an HttpException, runtime errors included,
     * becomes UNKNOWN.
     */
    private fun mapError(throwable: Throwable): Throwable {
        return when (throwable) {
            is IOException -> MobileApiError(ErrorCode.NO_INTERNET)
            is HttpException -> service.toMobileApiError(throwable)
            else -> MobileApiError(ErrorCode.UNKNOWN)
        }
    }

}
