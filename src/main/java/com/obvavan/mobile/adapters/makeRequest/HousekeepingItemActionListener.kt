/*
 * Click handler for one housekeeping order row that highlights the row and passes its current
 * adapter position to an optional summary-edit listener, with the action value choosing which
 * listener callback runs.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.view.View
import com.obvavan.mobile.fragments.makeRequest.HousekeepingOrderSummaryEditListener

class HousekeepingItemActionListener(
    private val holder: HousekeepingOrderAdapter.OrderItemViewHolder,
    listener: HousekeepingOrderSummaryEditListener?,
    val action: Int,
) : View.OnClickListener {
    private val listener: HousekeepingOrderSummaryEditListener? = listener

    // action 0 asks to remove the order item, any other value edits it
    override fun onClick(v: View?) {
        if (action == 0) {
            holder.highlight()
            listener?.apply {
                // The position is read when the click happens rather than when the handler is
                // built, so it matches where the row sits at that moment; with a null listener
                // only the highlight happens.
                val oldPosition = holder.adapterPosition
                removeClick(oldPosition)
            }
        } else {
            holder.highlight()
            listener?.apply {
                val oldPosition = holder.adapterPosition
                editClick(oldPosition)
            }
        }

    }
}
