/*
 * Holds price-breakdown state: a reservation use case and analytics manager resolved lazily from
 * Koin, a subscription container, and three nullable fields that callers fill in.
 */
package com.obvavan.mobile.viewmodels

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ReservationPriceBreakdownViewModel : KoinComponent {

    val detailedReservationUseCase: GetDetailedReservationFromBFFUseCase by inject()
    val analyticsManager: AnalyticsManager by inject()

    val disposables: CompositeDisposable = CompositeDisposable()

    var reservation: DomainReservation? = null
    var confirmationNumber: String? = null
    var propertyCode: String? = null

    /**
     * Points injection at the global Koin context, so Koin must be started before either injected
     * property is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
