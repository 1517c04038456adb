/*
 * Binds a UiBFSisterProperty to a data-bound row: the whole item goes to the layout's
 * sisterProperty variable, its image is loaded with a grey placeholder, and taps on the row go
 * through an ItemClickListener. Items of any other type are skipped, so a reused row keeps its
 * earlier content.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBFSisterPropertyBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobileapp.R
import org.koin.core.component.inject

class BFSisterPropertyViewHolder(val binding: ItemBFSisterPropertyBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Taken from Koin through delegation, so it is resolved on first use inside bind, not when the
     * holder is built.
     */
    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiBFSisterProperty)?.let { uiBFSisterProperty ->
            binding.sisterProperty = uiBFSisterProperty
            imageLoader.loadImageWithPlaceholder(
                imageUrl = uiBFSisterProperty.imageUrl,
                placeholder = R.drawable.fs2_grey,
                imageView = binding.imageView
            )
            // The listener may be null and is handed on as is, together with this item and the
            // fixed value 9.
            binding.root.setOnClickListener(
                ItemClickListener(
                    listener,
                    uiBFSisterProperty,
                    9
                )
            )
        }
    }

    companion object
}
