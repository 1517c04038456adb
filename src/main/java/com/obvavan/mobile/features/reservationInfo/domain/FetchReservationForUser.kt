package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Loads the detailed reservation for a user on the IO dispatcher and maps the
 * result through [ActionDispatchFunction].
 */
class FetchReservationForUser(
    val useCase: GetDetailedReservationFromBFFUseCase,
    val confirmationNumber: String,
    val lastName: String
) : (DomainUser) -> Single<Any> {
    /**
     * The fetch runs on Dispatchers.IO. Kind 0 makes the adapter cast its delegate to
     * ActionDispatchFunction, so the two must change together.
     */
    override fun invoke(user: DomainUser): Single<Any> =
        rxSingle(Dispatchers.IO) { fetchReservationWithUser(useCase, user, confirmationNumber, lastName) }
            .map(TaggedRxAdapter(ActionDispatchFunction(28, useCase, user), 0))
}
