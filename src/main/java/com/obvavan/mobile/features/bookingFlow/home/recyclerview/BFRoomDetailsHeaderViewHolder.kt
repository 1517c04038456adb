/*
 * Binds a room details header whose image carousel scrolls one page at a time. The init block sets
 * up the inner RecyclerView once per holder: a pager snap, spacing, and the injected
 * AccommodationAdapter. Each bind to a UiBFRoomDetailsHeader pushes the header into the data
 * binding and wires the action button. It also maps every image URL to a carousel item that holds
 * that URL plus the full image list, so the carousel screen it opens can show all images.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationCarouselActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiImageCarouselItem
import androidx.recyclerview.widget.PagerSnapHelper
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobile.databinding.ItemBfRoomDetailsHeaderBinding
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.view.LayoutInflater
import android.view.ViewGroup

class BFRoomDetailsHeaderViewHolder(
    private val binding: ItemBfRoomDetailsHeaderBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    private val adapter: AccommodationAdapter by inject()

    /**
     * Done once here rather than in bind, so rebinding does not attach a second snap helper or add
     * duplicate spacing.
     */
    init {
        with(binding.accommodationDetailsRecyclerView) {
            val spaceDecoration = ItemOffsetDecoration(itemView.context, R.dimen.spacing_small)
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(spaceDecoration)
            adapter = this@BFRoomDetailsHeaderViewHolder.adapter
        }
    }

    override fun bind(
        item: RecyclerItem,
        onItemActionListener: OnItemActionListener?,
    ) {
        if (item is UiBFRoomDetailsHeader) {
            binding.setHeader(item)
            // Carousel image clicks go straight to the caller's listener, with no local handling.
            adapter.itemActionListener = onItemActionListener

            // Button clicks go through ItemClickListener with this header item, the caller's
            // listener and a fixed argument of 17.
            binding.actionButton.setOnClickListener(
                ItemClickListener(
                    item,
                    onItemActionListener,
                    17,
                ),
            )

            // Update images
            adapter.submitItems(item.images.map { UiImageCarouselItem(it, ViewAccommodationCarouselActivityAction(it, item.images)) })
        }
    }

    companion object {
        /**
         * Inflates the header layout without attaching it to the parent, since the RecyclerView
         * adds the item view itself.
         */
        fun create(parent: ViewGroup) = BFRoomDetailsHeaderViewHolder(
            ItemBfRoomDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
