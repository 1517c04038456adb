/*
 * Binds one accommodation preview row: it loads the preview image, rebuilds a child view for each
 * info entry, and sets click listeners on the row and three of its controls. Every click goes to
 * the OnItemActionListener passed in by the adapter, built with the bound item and a different
 * integer code for each view. An item of any other type is ignored, so the row keeps whatever was
 * bound last.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBFAccommodationInfoPreviewBinding
import com.obvavan.mobile.ItemBFAccommodationPreviewBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobileapp.R
import org.koin.core.component.inject

class BFAccommodationPreviewViewHolder(val binding: ItemBFAccommodationPreviewBinding) : CoreViewHolderWithListener(binding.root) {

    /**
     * Resolved lazily through Koin on first access, which is the first bind.
     */
    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFAccommodationPreview) return

        binding.accommodationPreview = item
        binding.run {

            imageLoader.loadImageWithPlaceholder(item.imageUrl, R.drawable.fs2_grey, binding.previewImage)
            // Holders are reused, so the previous info rows must be cleared first or they would
            // pile up across binds.
            binding.itemsLayout.removeAllViews()
            item.infoList.forEach {
                val itemBinding = ItemBFAccommodationInfoPreviewBinding.inflate(LayoutInflater.from(root.context))
                itemBinding.setAccommodationInfo(it)
                binding.itemsLayout.addView(itemBinding.root)
            }

            root.setOnClickListener(ItemClickListener(listener, item, 13))

            secondaryButton.setOnClickListener(ItemClickListener(listener, item, 15))
            actionButton.setOnClickListener(ItemClickListener(listener, item, 14))
            badgeLayout.setOnClickListener(ItemClickListener(item, listener, 16))
        }
    }

    companion object
}
