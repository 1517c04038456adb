/*
 * Fills one menu-item card in a category list with the item's title, formatted price and optional
 * image, and dims and disables the card when the holder was built disabled. The click listener and
 * the enabled flag come in through the constructor from the adapter. So every card from one
 * adapter shares the same enabled state, and taps go to that listener rather than to the listener
 * passed to bind, which the adapter sets to null.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.databinding.ItemCategoriesItemsBinding
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.extensions.formatPrice
import com.obvavan.inroomdining.presentation.SimpleOnItemClickListener
import com.obvavan.mobileapp.R

internal class InRoomDiningCategoriesItemsViewHolder(
    private val binding: ItemCategoriesItemsBinding,
    val listener: SimpleOnItemClickListener,
    private val imageLoader: ImageLoader,
    private val enabled: Boolean,
) : CoreViewHolderWithListener(binding.root) {
    private val cardView = binding.inRoomDiningCategoryCardView
    private val titleView = binding.inRoomDiningCategoryItemTitle
    private val priceView = binding.inRoomDiningCategoryItemPrice

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is IrdCategoryItem) {
            val title = item.name
            val showImage = item.showImage
            with(binding) {
                titleView.setTextProcessed(title)
                priceView.setTextProcessed(
                    formatPrice(item.currencyCode, item.price),
                )
                // INVISIBLE rather than GONE keeps the image's space in the layout, so hiding the
                // image does not reflow the title and price.
                inRoomDiningCategoryItemImage.visibility = if (showImage) View.VISIBLE else View.INVISIBLE
                if (showImage) {
                    // An empty URL becomes null here, so a blank imageUrl clears the image instead
                    // of asking the loader to fetch an empty address.
                    val imageUrl = item.imageUrl.takeIf { it.isNotEmpty() }
                    if (imageUrl != null) {
                        imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.img_bg_default, inRoomDiningCategoryItemImage)
                    } else {
                        // Holders are recycled, so without this clear a card whose image URL is
                        // empty would keep the image from the row this view last showed.
                        inRoomDiningCategoryItemImage.setImageDrawable(null)
                    }
                }

                if (enabled) {
                    cardView.alpha = 1f
                    // The qualified this@ picks the constructor's listener, because the bind
                    // parameter named listener shadows it and is null when called from the
                    // adapter.
                    cardView.setOnClickListener { this@InRoomDiningCategoriesItemsViewHolder.listener.openDetailedItem(item) }
                } else {
                    // Disabled cards are drawn at 60% opacity, and their click handler is removed
                    // so taps do nothing.
                    cardView.alpha = 0.6f
                    cardView.setOnClickListener(null)
                }
            }
        }
    }
}
