package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.theme.FsTheme

/**
 * The ComposeView has no parent when built, so its root view is the ComposeView itself.
 */
internal class ItineraryTwoIconButtonsViewHolder(
    private val composeView: ComposeView
) : CoreViewHolderWithListener(composeView.rootView) {

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryTwoIconButtonsItem) {
            // Each bind replaces the previous content with this item's buttons.
            composeView.setContent {
                FsTheme {
                    ItineraryTwoIconButtonsItem(
                        button = item,
                        clickListener = clickListener
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryTwoIconButtonsViewHolder(ComposeView(context = parent.context))
    }
}
