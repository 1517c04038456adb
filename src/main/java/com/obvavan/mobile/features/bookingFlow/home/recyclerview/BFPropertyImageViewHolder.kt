/*
 * A view holder for a property image that receives a generated binding and an image loader
 * resolved through Koin; bind takes any item and listener.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBFPropertyImageBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BFPropertyImageViewHolder(
    binding: ItemBFPropertyImageBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Lazily resolved through Koin the first time it is read.
     */
    private val imageLoader: ImageLoader by inject()

    override fun bind(
        item: RecyclerItem,
        onItemActionListener: OnItemActionListener?,
    ) {
    }

    companion object
}
