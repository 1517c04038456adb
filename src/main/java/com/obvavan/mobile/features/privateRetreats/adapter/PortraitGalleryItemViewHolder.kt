/*
 * Binds a portrait gallery entry into its row. The image at url is loaded into aboutHotelImage
 * with a grey placeholder, and the youtubeImage badge follows isVideo. A tap on the container goes
 * to TravelDestinationItemClickListener with the constant 6, the listener and the item. It differs
 * from the landscape holder only in its binding type, its item type and that constant.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemGalleryPortraitBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Portrait [PRUiPortraitGalleryItem]
 * GalleryTypePortrait
 */
internal class PortraitGalleryItemViewHolder(
    private val binding: ItemGalleryPortraitBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    companion object

    /**
     * Resolved once per holder on first bind, then reused as the holder is recycled.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageLoader>() }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is PRUiPortraitGalleryItem) {
            imageLoaderLazy.value.loadImageWithPlaceholder(
                item.url,
                R.drawable.fs2_grey,
                binding.aboutHotelImage
            )
            binding.youtubeImage.setVisibility(item.isVideo.toVisibility())
            binding.containerLayout.setOnClickListener(
                TravelDestinationItemClickListener(
                    6,
                    listener,
                    item
                )
            )
        }
    }
}
