/*
 * Runs a mobile key request as one suspending call. It subscribes to the given Single. When the
 * response qualifies, it updates the stored e-key through the view model. Failures are reported to
 * activityActionCallback.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.redesign.stay.model.StayUiModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Suppress("FunctionName")
internal class SendMobileKeyRequest(
    private val response: Single<ReservationMobileKey>,
    private val tripUiModel: StayUiModel,
    private val viewModel: StayPageViewModel,
    private val activityActionCallback: ActivityActionCallback
) {
    suspend fun invoke() = suspendCancellableCoroutine<Unit> { cont ->
        // The request runs on the io scheduler and both callbacks run on the main thread. invoke
        // returns once a callback has run, and cancelling the caller disposes the request.
        val disposable = response.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reservationMobileKey ->
                    val ekey = reservationMobileKey.eKey
                    val keyPrepaid = reservationMobileKey.keyPrepaid
                    val requestSuccess = reservationMobileKey.requestSuccess
                    val bookingId = reservationMobileKey.bookingId

                    // Nullable flags count only when exactly true. Example: blank eKey, keyPrepaid
                    // true, requestSuccess true and bookingId "B7" calls updateEKey, while the
                    // same response with requestSuccess null does not.
                    if ((!ekey.isNullOrBlank() || keyPrepaid == true) && requestSuccess == true && !bookingId.isNullOrBlank()) {
                        viewModel.updateEKey(activityActionCallback, tripUiModel.confirmationNumber, bookingId)
                    }
                    // Both callbacks resume with Unit, so invoke completes normally whether the
                    // key was updated, skipped or the request failed.
                    if (cont.isActive) cont.resume(Unit)
                },
                { throwable ->
                    activityActionCallback.onError(throwable)
                    if (cont.isActive) cont.resume(Unit)
                }
            )
        // If the caller is already cancelled when this is registered, the handler runs at once and
        // disposes the subscription.
        cont.invokeOnCancellation { disposable.dispose() }
    }
}
