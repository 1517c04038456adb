/*
 * Turns a loaded value into a view model input and pushes it with onNext onto
 * viewModel.inputSubject. kind picks the input class that wraps the value, for example
 * OnDomainUserLoadedInput or OnLoadAllPropertiesSuccessInput. Those inputs' reduce methods then
 * build the next FindReservationUiModel.
 */
package com.obvavan.mobile.features.findReservation.presentation

import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.findReservation.presentation.model.OnDomainReservationsLoadedInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnDomainUserLoadedInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnLoadAllPropertiesSuccessInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnReservationFoundForMergeResponseInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnReservationFoundResponseInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnUserSignedInInput

class ViewModelInputEmitter(val viewModel: FindReservationFsViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?): Unit {
        // Any kind above 4 is treated as the sign-in flag, so the value must be a non-null
        // Boolean.
        when (kind) {
            // A null user is accepted here, and its reducer then resets the form fields and the
            // reservation list to their defaults.
            0 -> { val user = p0 as DomainUser?; viewModel.inputSubject.onNext(OnDomainUserLoadedInput(user)) }
            1 -> { val list = p0 as List<DomainReservation>; viewModel.inputSubject.onNext(OnDomainReservationsLoadedInput(list)) }
            2 -> { val data = p0 as List<Property>; viewModel.inputSubject.onNext(OnLoadAllPropertiesSuccessInput(data)) }
            // Kinds 3 and 4 take the same Reservation type and differ only in the input class that
            // wraps it.
            3 -> { val data = p0 as Reservation; viewModel.inputSubject.onNext(OnReservationFoundResponseInput(data)) }
            4 -> { val data = p0 as Reservation; viewModel.inputSubject.onNext(OnReservationFoundForMergeResponseInput(data)) }
            else -> { val data = p0 as Boolean; viewModel.inputSubject.onNext(OnUserSignedInInput(data)) }
        }
    }
}
