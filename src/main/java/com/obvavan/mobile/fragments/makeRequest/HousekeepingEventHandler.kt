/*
 * Routes a callback value by kind: kind 0 passes a DomainStay to the delivery options fragment's
 * submitRequest, and any other kind treats the value as an edit event, writes the edited order
 * into the summary adapter and republishes the whole list over RxBus.
 */
package com.obvavan.mobile.fragments.makeRequest

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.HousekeepingOrderEditRxEvent
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.HousekeepingOrdersUpdateRxEvent

class HousekeepingEventHandler(val owner: ViewBindingFragment<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (owner as HousekeepingDeliveryOptionsFragment).submitRequest((p1 as DomainStay))
            else -> {
                val self = owner as HousekeepingOrderSummaryFragment

                val event = p1 as HousekeepingOrderEditRxEvent
                self.adapter?.apply {

                    val position = event.index

                    val item = event.newOrder
                    // Rows are one ahead of list indices (editClick also reads position - 1), so
                    // position 0 is ignored; for example, index 3 replaces orders[2] and redraws
                    // row 3.
                    if (position > 0) {
                        orders?.set(position - 1, item)
                        notifyItemChanged(position)
                    }
                }
                self.viewModel.run {
                    // This is posted even when the adapter is null, in which case the event
                    // carries a null list.
                    RxBus.post(HousekeepingOrdersUpdateRxEvent(self.adapter?.orders))
                }

            }
        }
    }
}
