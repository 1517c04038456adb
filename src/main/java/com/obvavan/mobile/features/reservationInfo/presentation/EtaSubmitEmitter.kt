/*
 * Wraps the view model's ETA submission in a Single that starts it only on subscription and passes
 * its success or error through unchanged.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.joda.time.DateTime

class EtaSubmitEmitter(
    private val viewModel: ReservationInfoFsViewModel,
    private val updatedEta: DateTime,
    private val reservation: DomainReservation
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Because the inner subscription is the emitter's disposable, disposing the outer Single
        // also disposes the submission.
        emitter.setDisposable(viewModel.submitEtaUpdate(updatedEta, reservation)
            .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) }))
    }
}
