/*
 * Turns the outcome of the sister-property lookup into a BFRoomSoldOutUiModel posted on the view
 * model's soldOutUiModel, and keeps the sold-out texts in both the success and the failure case.
 */
package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

class SoldOutStateCallback(
    private val viewModel: BFRoomSoldOutViewModel,
    private val soldOutMessages: List<String>,
    private val type: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (type) {
            SUCCESS -> {
                (p1 as List<DomainProperty>).run {
                    // postValue may be called off the main thread and delivers the value on it; a
                    // date change is offered only when no sister property matched, so an empty
                    // list sets changeDateAvailable to true.
                    viewModel.soldOutUiModel.postValue(
                        BFRoomSoldOutUiModel(
                            soldOutMessages = soldOutMessages,
                            sisterProperties = this,
                            changeDateAvailable = isEmpty()
                        )
                    )
                }
            }

            else -> {
                viewModel.soldOutUiModel.postValue(
                    BFRoomSoldOutUiModel(
                        soldOutMessages = soldOutMessages,
                        sisterProperties = emptyList(),
                        changeDateAvailable = true
                    )
                )
            }
        }
    }

    companion object {
        const val SUCCESS = 0

    }
}
