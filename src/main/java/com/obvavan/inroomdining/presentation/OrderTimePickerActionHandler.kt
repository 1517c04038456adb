/*
 * Handles the order time picker by kind. Kind 0 maps a TimePickerUiModel to a Single that loads
 * outlet content, stays and property for one property code. Any other kind pushes the finished
 * UiIrdTimePicker into the view model. The Single is returned without being subscribed, so the
 * caller must subscribe to start the lookups.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.GetIrdTimePickerContentUseCase
import com.obvavan.inroomdining.domain.SwitchingFunctionAdapter
import com.obvavan.inroomdining.presentation.model.UiIrdTimePicker
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import io.reactivex.Single

class OrderTimePickerActionHandler(
    val viewModel: InRoomDiningOrderTimePickerViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val irdTimePickerModel = value as TimePickerUiModel
                val timePickerUseCase: GetIrdTimePickerContentUseCase = viewModel.timePickerUseCase

                // A missing property code becomes an empty id, and that id is still passed to all
                // three lookups.
                val propertyId = irdTimePickerModel.propertyCode ?: ""

                // Combine the content, the guest's stays and the property into one time picker result
                val contentSingle = timePickerUseCase.getOutletUseCase(propertyId)
                val staysSingle: Single<List<DomainStay>> = timePickerUseCase.getDomainStaysByPropertyUseCase.execute(propertyId)
                val propertySingle: Single<DomainProperty> =
                    timePickerUseCase.propertyRepository.getDomainProperty(propertyId)
                // zip emits only after all three sources succeed, and it fails as soon as any one
                // fails. The three results are passed to SwitchingFunctionAdapter with kind 0.
                val zipped = Single.zip(
                    contentSingle,
                    staysSingle,
                    propertySingle,
                    SwitchingFunctionAdapter(timePickerUseCase, 0),
                )
                val schedulers = timePickerUseCase.schedulersProvider
                // The lookups run on the io scheduler, and the result is delivered on the main
                // thread.
                return zipped.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
            }
            else -> {
                val uiIrdTimePicker = value as UiIrdTimePicker

                viewModel.inputSubject.onNext(ContentLoadedForTimePicker(uiIrdTimePicker))
                // Returning Unit keeps both branches within the (Any?) -> Any? signature.
                return Unit
            }
        }
    }
}
