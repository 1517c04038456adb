package com.obvavan.mobile.kmp.features.mapi.usecase

interface CheckoutRequestUseCase {
    /** Sends the check-out of the reservation, at [time] (HH:mm), billing to [email]. */
    suspend operator fun invoke(time: String, email: String, reservationNumber: String)
}
