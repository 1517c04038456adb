package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.Text
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationTransportInviteBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSTheme

/**
 * Invitation to request arrival transport: the title is Compose content, and a tap on the row
 * reports ArrivalTransportRequestClick.
 */
class ItineraryTransportationInviteViewHolder(
    private val binding: ItemEndlessItineraryReservationTransportInviteBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryTransportInvite) {
            binding.setData(item)
            binding.transportInviteTitle.setContent {
                ProvideFSTheme {
                    Text(text = item.title, color = Colors.colorWhite, style = FSTheme.FSTypography.titleMedium)
                }
            }
            binding.root.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(EndlessItineraryClickAction.ArrivalTransportRequestClick, item),
                )
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryTransportationInviteViewHolder(
                ItemEndlessItineraryReservationTransportInviteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }
}
