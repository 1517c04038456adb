/*
 * A function from a reservation list to a result, with the branch fixed once by constructor
 * argument order: (user, signInUseCase) builds the analytics branch and (signInUseCase, user)
 * builds the save branch.
 */
package com.obvavan.mobile.features.signIn.domain

import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

import io.reactivex.internal.operators.completable.CompletableFromAction

/**
 * Follow-up step on the user's reservations after sign-in: id 0 saves the reservations, any other id
 * reports the sign-in analytics.
 */
public class SignInFollowUpAction private constructor(
    private val id: Int,
    private val user: DomainUser,
    signInUseCase: SignInUseCase
) : (List<*>) -> Any {

    private val signInUseCase: SignInUseCase

    constructor(user: DomainUser, signInUseCase: SignInUseCase) : this(1, user, signInUseCase)

    /**
     * Same parameter types as the constructor above in reverse order, so swapping the arguments
     * switches branches without a compile error.
     */
    constructor(signInUseCase: SignInUseCase, user: DomainUser) : this(0, user, signInUseCase)

    override fun invoke(reservations: List<*>): Any {
        return when (this.id) {
            // The user's isPRGuest and isRCGuest flags go with the list; the cast to
            // List<Reservation> does not check each element.
            0 -> signInUseCase.reservationRepository.saveReservationsCompletable(
                user.isPRGuest, user.isRCGuest, reservations as List<Reservation>
            )

            // Counts owned properties once per property code.
            else -> CompletableFromAction(
                SignInAnalyticsAction(
                    signInUseCase,
                    user,
                    reservations,
                    user.residenceUnits.size,
                    user.ownedProperties.distinctBy { it.propertyCode }.size)
            )
        }
    }

    init {
        this.signInUseCase = signInUseCase
    }
}
