/*
 * Binds a featured-property row: it sets the item on the data binding, loads its image, and makes
 * a tap on the row report the item to the listener. The ImageLoader is obtained through Koin.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBFFeaturedPropertyBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BFFeaturedPropertyViewHolder(private val binding: ItemBFFeaturedPropertyBinding) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, so the row keeps whatever it showed before.
        if (item is UiBFFeaturedProperty) {
            binding.property = item
            // The grey drawable is shown until `imageUrl` loads.
            imageLoader.loadImageWithPlaceholder(item.imageUrl, R.drawable.fs2_grey, binding.imageView)
            // Passes 18 along with the item. The destination and region holders pass 19 and 20.
            binding.root.setOnClickListener(ItemClickListener(listener, item, 18))
        }
    }

    companion object

}
