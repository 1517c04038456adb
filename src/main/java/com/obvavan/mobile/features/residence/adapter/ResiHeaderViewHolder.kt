/*
 * Binds the residence home header. It loads the background image with the default background as
 * placeholder, hands the item to the layout binding, and routes taps on the book-now button and on
 * the header image to the listener.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ResiHomeHeaderItemBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.inject

class ResiHeaderViewHolder(private val binding: ResiHomeHeaderItemBinding) : CoreViewHolderWithListener(binding.root) {

    private val imageLoader: ImageLoader by inject()


    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if(item is UiResiHeader) {
            // A null background URL is passed on as an empty string, so the loader always gets a
            // non-null value.
            val imageUrl =  item.backgroundImageUrl?:""
            val backgroundImage = binding.backgroundImage

            imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.img_bg_default, backgroundImage)
            binding.header = item

            // Set click listeners for the header buttons
            binding.bookNowButton.setOnClickListener(
                ResidenceItemClickListener(listener, item, 12)
            )

            // The header image uses code 13 and book-now uses 12, so the listener can tell the two
            // taps apart.
            binding.headerImage.setOnClickListener(
                ResidenceItemClickListener(listener, item, 13)
            )


        }
    }
}
