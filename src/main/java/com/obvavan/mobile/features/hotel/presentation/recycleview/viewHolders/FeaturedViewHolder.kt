/*
 * Shows a featured hotel entry as a card with an image, a title and a description. The ImageLoader
 * comes from Koin through the KoinComponent interface and is resolved lazily, on first use in
 * bind. Each bind first clears the image. For a missing or blank URL it shows a grey placeholder
 * at once; otherwise it starts a load that uses the same placeholder. In both cases the image
 * indicator is hidden once the outcome is known.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.databinding.CardPrimaryBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeatured
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeaturedViewHolder(private val binding: CardPrimaryBinding) : CoreViewHolderWithListener(binding.root), KoinComponent {
    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAboutHotelFeatured) {
            // Clearing the image first keeps a recycled card from showing the previous item's
            // picture while the new one loads.
            binding.cardImage.setImageResource(0)
            val featuredItem = item.featuredItem
            if (featuredItem.imageUrl == null || featuredItem.imageUrl?.isBlank() == true) {
                binding.cardImage.setImageResource(R.drawable.fs2_grey)
                binding.imageIndicator.makeInvisible()
            } else {
                // The null check above does not smart-cast imageUrl, so the elvis only satisfies
                // the String type; null and blank URLs were already handled in the other branch.
                imageLoader.loadImageWithCallback(featuredItem.imageUrl ?: "", R.drawable.fs2_grey, binding.cardImage, object : ImageLoaderCallback{
                    override fun onLoadSucceeded() {
                        binding.imageIndicator.makeInvisible()
                    }

                    // A failed load still hides the indicator, leaving the placeholder in view.
                    override fun onLoadFailed() {
                        binding.imageIndicator.makeInvisible()
                    }
                })
            }
            binding.titleText.setTextProcessed(featuredItem.name.orEmpty())
            binding.descriptionText.setTextProcessed(featuredItem.description.orEmpty())
            binding.root.setOnClickListener(EliteRecyclerClickListener(listener, item, 15))
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            FeaturedViewHolder(CardPrimaryBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
