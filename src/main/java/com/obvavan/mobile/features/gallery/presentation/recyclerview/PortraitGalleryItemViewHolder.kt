/*
 * Renders one portrait gallery tile: it loads the item's image over a grey placeholder, shows or
 * hides a video badge from the item's video flag, and reports taps to the adapter's listener. The
 * image loader comes from Koin, and the companion factory inflates the binding from the parent's
 * context.
 */
package com.obvavan.mobile.features.gallery.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.core.presentation.model.UiPortraitGalleryItem
import com.obvavan.mobile.databinding.ItemGalleryPortraitBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick
import android.view.LayoutInflater
import android.view.ViewGroup

class PortraitGalleryItemViewHolder(private val binding: ItemGalleryPortraitBinding) :
    CoreViewHolderWithListener(binding.root) {

    private val imageLoader: ImageLoader by inject()


    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the views are left unchanged.
        if (item is UiPortraitGalleryItem) {
            // The placeholder shows until the image at item.url has loaded.
            imageLoader.loadImageWithPlaceholder(item.url, R.drawable.fs2_grey, binding.aboutHotelImage)
            binding.youtubeImage.visibility = item.isVideo.toVisibility()
            // The click is wrapped with PortraitGalleryItemClick so the receiver can tell what
            // kind of click it was. If the listener is null, the tap does nothing.
            binding.root.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(PortraitGalleryItemClick, item)) }
        }
    }

    companion object {
        /**
         * The parent's context is used so the inflated layout takes the parent's theme.
         */
        fun create(parent: ViewGroup) = PortraitGalleryItemViewHolder(
            ItemGalleryPortraitBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

}
