/*
 * Binds the header card of the accommodation details list: the title, the description, the reserve
 * and call buttons, and an image carousel in a nested RecyclerView. The carousel is set up once
 * when the holder is built. Each bind pushes the header's listener and image list into that
 * adapter and rebinds the buttons, so the holder can be reused across header items. create
 * inflates the layout without attaching it to the parent.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import androidx.recyclerview.widget.PagerSnapHelper
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobile.databinding.ItemAccommodationDetailsHeaderBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import android.view.LayoutInflater
import android.view.ViewGroup
import org.koin.core.component.inject

class AccommodationDetailsHeaderViewHolder(val binding: ItemAccommodationDetailsHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Resolved lazily through Koin and first touched in init, where it becomes the nested list's
     * adapter.
     */
    private val adapter: AccommodationAdapter by inject()
    private val textRepository: TextRepository by inject()

    init {
        val paddingDecoration = ItemOffsetDecoration(itemView.context, R.dimen.spacing_small)
        // Snaps the carousel so that one image settles in place after each scroll or fling.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addItemDecoration(paddingDecoration)
        binding.recyclerView.adapter = adapter
    }

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        if (item is UiAccommodationDetailsHeader) {
            // Replaced on every bind so that image actions reach the current binding's listener,
            // not one left from a recycled item.
            adapter.itemActionListener = onItemActionListener
            binding.apply {
                titleText.setTextProcessed(item.title)
                descriptionText.setTextProcessed(item.description)
                // The label comes from the text repository, not from the item, so it is the same
                // for every header.
                reserveButton.text =
                    textRepository.getText("accommodations", "makeReservation")
                callButton.text = item.propertyPhoneNumber
                reserveButton.visibility = item.showCheckAvailabilityButton.toVisibility()
                callButton.visibility = item.showCallButton.toVisibility()
                reserveButton.setOnClickListener(
                    ItemClickListener(
                        item,
                        onItemActionListener,
                        1
                    )
                )
                callButton.setOnClickListener(
                    ItemClickListener(
                        item,
                        onItemActionListener,
                        2
                    )
                )
            }
            adapter.submitItems(item.images)
        }
    }

    companion object {
        fun create(parent: ViewGroup) = AccommodationDetailsHeaderViewHolder(
            ItemAccommodationDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
