package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.presentation.model.UiIrdTimePicker
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.Single

/**
 * What the delivery time picker needs: the property's zone and hours, the guest's in-house stay
 * dates and the outlet's lead time (built by [SwitchingFunctionAdapter]).
 */
class GetIrdTimePickerContentUseCase(
    val getOutletUseCase: GetOutletUseCase,
    val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    val propertyRepository: PropertyRepository,
    val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(propertyCode: String): Single<UiIrdTimePicker> =
        Single.zip(
            getOutletUseCase(propertyCode).onErrorReturnItem(Outlet()),
            getDomainStaysByPropertyUseCase.execute(propertyCode).onErrorReturnItem(emptyList()),
            propertyRepository.getDomainProperty(propertyCode),
            SwitchingFunctionAdapter(this, 0)
        )
            .map { it as UiIrdTimePicker }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
