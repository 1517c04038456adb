/*
 * Shows one image of the details carousel by loading its URL through the injected ImageLoader. It
 * wires a click only when the item supplies an action. bind ignores any other item type, and
 * create inflates the binding without attaching it to the parent.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemAccommodationDetailsImageBinding
import org.koin.core.component.inject

class AccommodationDetailsImageViewHolder(
    val binding: ItemAccommodationDetailsImageBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Looked up through Koin on first use in bind.
     */
    private val imageLoader by inject<ImageLoader>()

    override fun bind(item: RecyclerItem, actionListener: OnItemActionListener?) {
        if (item is UiImageCarouselItem) {
            imageLoader.loadImage(item.imageUrl, binding.imageView)
            // The listener is cleared when clickAction is null.
            binding.imageView.setOnClickListener(null)
            // Views are recycled, so the reset above keeps an image with no clickAction from
            // firing the previous item's handler. Here the action and the item are passed on
            // together with the listener.
            item.clickAction?.let {
                binding.imageView.setOnClickListener(
                    ItemClickListener(
                        actionListener,
                        it,
                        item,
                        3
                    )
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AccommodationDetailsImageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return AccommodationDetailsImageViewHolder(
                ItemAccommodationDetailsImageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }
}
