/*
 * Finds a property's in-room dining outlet in two steps: it loads the property, then asks the
 * repository for the outlet named by that property's outlet code. invoke, apply and getOutlet all
 * run the same lookup; apply lets the class serve as an Rx Function.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.Single
import io.reactivex.functions.Function

class GetOutletUseCase(
   private val schedulersProvider: SchedulersProvider,
    val inRoomDiningRepository: InRoomDiningRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase) : Function<String, Single<Outlet>> {
    operator fun invoke(propertyCode: String): Single<Outlet> = getOutlet(propertyCode)

    override fun apply(propertyCode: String): Single<Outlet> = getOutlet(propertyCode)

    fun getOutlet(propertyCode: String): Single<Outlet> {
        // An error from either step fails the returned Single, and observeOn delivers the outlet
        // or that error on the main thread.
        return getDomainPropertyUseCase.execute(propertyCode).flatMap { property ->
            inRoomDiningRepository.findOutlet(propertyCode, property.irdOutletCode)
        }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
        }

}
