/*
 * Binds a UiProperty into a wide secondary card: an image with a loading indicator, the
 * description text, and a tap handler on the container. The image path splits on whether imageUrl
 * is blank. In both paths the indicator ends up hidden, either at once or when the loader reports
 * success or failure. The ImageLoader is fetched from Koin on first use and reused by later binds
 * of this holder.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.databinding.ItemCardSecondaryImageWideBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class PRVacationViewHolder(private val binding: ItemCardSecondaryImageWideBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    companion object

    private val imageLoaderLazy: Lazy<ImageLoader> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageLoader>() }

    @Suppress("NestedBlockDepth")
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiProperty) {
            // Whitespace-only urls count as blank and skip the loader.
            if (item.imageUrl.isNotBlank()) {
                imageLoaderLazy.value.loadImageWithCallback(
                    item.imageUrl,
                    R.drawable.bg_image_placeholder,
                    binding.secondaryImage,
                    object : ImageLoaderCallback {
                        // The indicator is hidden on both outcomes, so a failed load does not
                        // leave it showing over the placeholder.
                        override fun onLoadSucceeded() {
                            binding.secondaryImageIndicator.hide()
                        }

                        override fun onLoadFailed() {
                            binding.secondaryImageIndicator.hide()
                        }
                    })
            } else {
                binding.secondaryImage.setImageResource(R.drawable.bg_image_placeholder)
                binding.secondaryImageIndicator.hide()
            }
            binding.secondaryTitle.setTextProcessed(item.description)
            // Clicks go through TravelDestinationItemClickListener with the constant 5, the
            // listener and this item.
            binding.secondaryContainer.setOnClickListener(
                TravelDestinationItemClickListener(
                    5,
                    listener,
                    item
                )
            )
        }
    }
}
