/*
 * Fills a room-details card from a UiRoomDetailsCard: the room image, loaded through the injected
 * ImageLoader with R.drawable.fs2_grey as placeholder, plus the confirmation number, guests, room,
 * offer, bed and room-order text copied straight from the item. Other item types are ignored, and
 * no click handling is set up.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemBfRoomDetailsBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.inject

class BFRoomDetailsCardViewHolder(
    private val binding: ItemBfRoomDetailsBinding,
) : CoreViewHolderWithListener(binding.root) {
    /**
     * Resolved lazily from Koin the first time bind loads an image.
     */
    private val imageLoader by inject<ImageLoader>()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiRoomDetailsCard) return

        with(binding) {
            imageLoader.loadImageWithPlaceholder(item.imageUrl, R.drawable.fs2_grey, imageView)
            tvConfirmation.text = item.confNumber
            tvGuests.text = item.guests
            tvRoomName.text = item.roomName
            tvOfferName.text = item.offerName
            tvBedName.text = item.bedName
            tvRoomOrder.text = item.roomOrder
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFRoomDetailsCardViewHolder(ItemBfRoomDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
