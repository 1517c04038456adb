package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import io.reactivex.Single

/**
 * Use case for getting domain stays for a specific property.
 * Errors are mapped to an empty list.
 */
class GetDomainStaysByPropertyUseCase(
    private val reservationRepository: ReservationRepository,
    private val schedulersProvider: SchedulersProvider
) {

	/**
	 * Any repository failure becomes an empty list, so subscribers never get onError. The lookup
	 * runs on the io scheduler and results arrive on main.
	 */
	fun execute(propertyCode: String): Single<List<DomainStay>> {
		return reservationRepository
			.findDomainStaysByPropertyCode(propertyCode)
			.onErrorReturn { emptyList() }
			.subscribeOn(schedulersProvider.ioScheduler())
			.observeOn(schedulersProvider.mainThreadScheduler())
	}

	companion object {
		/** A failed load yields no stays. */
		fun emptyListOnError(error: Throwable): List<DomainStay> = emptyList()
	}
}
