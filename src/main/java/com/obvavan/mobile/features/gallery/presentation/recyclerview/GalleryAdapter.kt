/*
 * A RecyclerView adapter for the gallery screen. It turns each view-type integer back into a
 * RecyclerViewType and creates the matching holder for a header, portrait, landscape or carousel
 * row. Binding passes each row's item and the shared itemActionListener to its holder. Item
 * storage, getItem and view-type lookup come from FSRecyclerViewAdapter, so this class only
 * handles creating and binding holders.
 */
package com.obvavan.mobile.features.gallery.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemGalleryCarouselBinding
import com.obvavan.mobile.databinding.ItemGalleryLandscapeBinding
import com.obvavan.mobile.databinding.ItemGalleryPortraitBinding
import com.obvavan.mobile.databinding.ViewSectionLargeHeaderBinding
import com.obvavan.mobile.features.galleryCarousel.presentation.recyclerView.GalleryCarouselItemViewHolder
import com.obvavan.mobileapp.R

class GalleryAdapter : FSRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The integer is decoded with fromOrdinal, so it must be an ordinal of this same enum.
        // Reordering the enum changes which holder each type produces.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.GallerySectionLargeHeaderType -> {
                val binding = ViewSectionLargeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                GallerySectionHeaderViewHolder(binding)
            }
            RecyclerViewType.GalleryTypePortrait -> {
                val binding = ItemGalleryPortraitBinding.inflate(LayoutInflater.from(parent.context), parent)
                PortraitGalleryItemViewHolder(binding)
            }
            RecyclerViewType.GalleryTypeLandscape -> {
                val binding = ItemGalleryLandscapeBinding.inflate(LayoutInflater.from(parent.context), parent)
                LandscapeGalleryItemViewHolder(binding)
            }
            RecyclerViewType.GalleryCarouselItemType -> {
                // This row inflates with attachToParent set to false and then binds, leaving
                // RecyclerView to attach the view itself.
                val binding = ItemGalleryCarouselBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_carousel, parent, false))
                GalleryCarouselItemViewHolder(binding)
            }
            else -> {
                // Any type not listed here falls back to an empty holder instead of throwing.
                FSEmptyViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // Holders receive itemActionListener as it stands at bind time, so a listener replaced
        // later reaches a row only when it binds again.
        holder.bind(getItem(position), itemActionListener)
    }
}
