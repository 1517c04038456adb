/*
 * Holds the reservation API and the schedulers provider for the web check-out step, and declares
 * no behavior of its own.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.ReservationApi

class WebCheckOutUseCase internal constructor(
    internal val api: ReservationApi,
    private val schedulersProvider: SchedulersProvider
)
