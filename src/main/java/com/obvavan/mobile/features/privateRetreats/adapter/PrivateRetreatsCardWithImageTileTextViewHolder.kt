/*
 * Binds a card item into a data-bound card layout and fills its secondary image through an image
 * loader taken from Koin. The item is handed to the binding first. The image is then either loaded
 * from the item's URL with a placeholder, or replaced by the placeholder at once. In every path
 * the secondary image indicator ends up hidden: on success, on failure, or straight away when the
 * URL is blank.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.CardImageTitleDescriptionBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrivateRetreatsCardWithImageTileTextViewHolder(private val binding: CardImageTitleDescriptionBinding) : CoreViewHolderWithListener(binding.root),
    KoinComponent {
    /**
     * Resolved from Koin only on first use, so a holder that never binds a card with a non-blank
     * URL never looks the loader up.
     */
    private val imageLoader by lazy { get<ImageLoader>() }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type is ignored, so the views keep whatever a previous bind put there.
        if (item is UiCardWithImageTitleText) {
            binding.card = item
            // A whitespace-only URL counts as blank, so " " takes the placeholder branch and no
            // load is attempted.
            binding.secondaryImage.let { imgSecondaryImage ->
                if (item.imageUrl.isNotBlank()) {
                    // Both callbacks hide the indicator, so it stays up only while a load is still
                    // pending.
                    imageLoader.loadImageWithCallback(
                        imageUrl = item.imageUrl,
                        placeholder = R.drawable.bg_image_placeholder,
                        imageView = imgSecondaryImage,
                        callback = object : ImageLoaderCallback {
                            override fun onLoadSucceeded() {
                                binding.secondaryImageIndicator.hide()
                            }

                            override fun onLoadFailed() {
                                binding.secondaryImageIndicator.hide()
                            }
                        },
                    )
                } else {
                    // No load is started on this path, so no callback will ever fire; the
                    // indicator has to be hidden here or it would stay visible.
                    imgSecondaryImage.setImageResource(R.drawable.bg_image_placeholder)
                    binding.secondaryImageIndicator.hide()
                }
            }
        }
    }

    companion object
}
