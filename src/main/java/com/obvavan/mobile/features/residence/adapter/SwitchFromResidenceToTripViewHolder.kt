/*
 * Hosts ResidenceSwitchButton inside a RecyclerView row. bind puts a button for the current
 * UiResidenceSwitchView into the ComposeView and routes its clicks to the listener.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class SwitchFromResidenceToTripViewHolder(
    val composeView: ComposeView
) : CoreViewHolderWithListener(composeView.rootView) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiResidenceSwitchView) {
            // setContent replaces any earlier composition, so a rebound holder shows only the
            // latest item. selected keeps its default of true, and with no listener a click does
            // nothing.
            composeView.setContent {
                ResidenceSwitchButton(
                    item = item,
                    onClick = { listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item)) }
                )
            }
        }
    }

    companion object
}
