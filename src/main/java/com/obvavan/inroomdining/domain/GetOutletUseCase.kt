package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import io.reactivex.Single

class GetOutletUseCase(
   private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase) {
    fun getOutlet(propertyCode: String): Single<IrdOutlet> {
        // The property is looked up first because the repository call needs both the code and the
        // property. An error in either step fails the Single.
        return getDomainPropertyUseCase.execute(propertyCode).flatMap { property ->
            inRoomDiningRepository.getOutlet(propertyCode, property)
        }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
        }

}
