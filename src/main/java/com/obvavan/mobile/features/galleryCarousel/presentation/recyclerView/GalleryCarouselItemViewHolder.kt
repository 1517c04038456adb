/*
 * Binds one gallery carousel entry into a recycler row. The image is loaded through the injected
 * ImageLoader, zoom and the play icon are switched by whether the entry is a video, and the
 * description is shown only when it has text. Rows come from the companion create, which inflates
 * the layout without attaching it to the parent.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.recyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemGalleryCarouselBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.view.LayoutInflater
import android.view.ViewGroup

class GalleryCarouselItemViewHolder(
    private val binding: ItemGalleryCarouselBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    private val imageLoaderLazy = inject<ImageLoader>()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, and nothing is reset, so the row keeps what it last
        // showed.
        if (item !is UiGalleryCarouselItem) return

        imageLoaderLazy.value.loadImage(item.url, binding.galleryCarouselImage)
        // Zoom is only on for still images; video entries get the play icon instead.
        binding.galleryCarouselImage.setZoomEnabled(!item.isVideo)
        binding.galleryCarouselPlayIcon.setVisibility(item.isVideo.toVisibility())
        binding.galleryCarouselDescription.setTextProcessed(item.description)
        binding.galleryCarouselDescription.setVisibility((item.description.isNotEmpty()).toVisibility())
        // A new listener is set on each bind, so a recycled row reports the item it currently
        // shows.
        binding.galleryCarouselImage.setOnClickListener(EliteRecyclerClickListener(listener, item, 9))
    }

    companion object {
        fun create(parent: ViewGroup) = GalleryCarouselItemViewHolder(
            ItemGalleryCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
