/*
 * Shows a landscape gallery row. It loads the item image with a grey placeholder and shows the
 * video badge only for video items. A tap is reported to the listener as a
 * LandscapeGalleryItemClick that wraps the item. The image loader is taken from Koin the first
 * time it is used.
 */
package com.obvavan.mobile.features.gallery.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.core.presentation.model.UiLandscapeGalleryItem
import com.obvavan.mobile.databinding.ItemGalleryLandscapeBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick
import android.view.LayoutInflater
import android.view.ViewGroup

internal class LandscapeGalleryItemViewHolder(private val binding: ItemGalleryLandscapeBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Resolved from Koin on first use and then reused for every later bind of this holder.
     */
    private val imageLoader: ImageLoader by lazy { get<ImageLoader>() }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped, so the view keeps whatever it showed from its last
        // bind.
        if (item is UiLandscapeGalleryItem) {
            imageLoader.loadImageWithPlaceholder(item.url, R.drawable.fs2_grey, binding.aboutHotelImage)
            // Visibility is set on every bind, so a recycled view never keeps the badge from a
            // video item bound to it earlier.
            binding.youtubeImage.visibility = item.isVideo.toVisibility()

            // The click handler is reset on each bind so it refers to the current item. If the
            // listener is null, the safe call makes the tap do nothing.
            binding.root.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(LandscapeGalleryItemClick, item)) }
        }

    }

    companion object {
        /**
         * Builds a holder from a parent ViewGroup, whereas GalleryAdapter inflates the binding
         * itself and calls the constructor directly.
         */
        fun create(parent: ViewGroup) = LandscapeGalleryItemViewHolder(
            ItemGalleryLandscapeBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }
}
