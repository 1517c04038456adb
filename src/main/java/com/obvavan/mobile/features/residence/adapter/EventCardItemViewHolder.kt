/*
 * Binds one UiEventCard. It loads the card image through an ImageLoader resolved from Koin and
 * toggles a loading indicator around that load. It then fills three text views and forwards card
 * taps with index 1 through ResidenceItemClickListener.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.EventItemCardBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EventCardItemViewHolder(val binding: EventItemCardBinding) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Resolved from Koin on first use, so a holder that only ever binds cards with a blank
     * imageUrl never performs the lookup.
     */
    private val imageLoader by lazy {
        get<ImageLoader>()
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiEventCard) {
            // Clearing the image and showing the indicator first keeps a recycled view from
            // displaying the previous card's picture while the new one loads.
            binding.imageView.setImageResource(0)
            binding.loadingIndicator.show()

            with (item) {
                // Blank means empty or whitespace only; for example, "  " takes the else branch,
                // which sets the placeholder and hides the indicator at once. Otherwise the
                // indicator stays visible until either the success or the failure callback hides
                // it.
                if (imageUrl.isNotBlank()) {
                    imageLoader.loadImageWithCallback(
                        imageUrl,
                        R.drawable.bg_image_placeholder,
                        binding.imageView,
                        object : ImageLoaderCallback {
                            override fun onLoadSucceeded() {
                                binding.loadingIndicator.hide()
                            }

                            override fun onLoadFailed() {
                                binding.loadingIndicator.hide()
                            }
                        }
                    )
                } else {
                    binding.imageView.setImageResource(R.drawable.bg_image_placeholder)
                    binding.loadingIndicator.hide()
                }
            }


            binding.eventDate.setTextProcessed(item.eventTitle)
            binding.eventShortDescription.setTextProcessed(item.shortDescription)
            binding.eventTitle.setTextProcessed(item.eventDate)

            binding.card.setOnClickListener(
                ResidenceItemClickListener(listener, item, 1)
            )
        }
    }

    companion object {}
}
