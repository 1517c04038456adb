/*
 * Binds a UiCareCheck item: it sets the layout variable, loads imageUrl into the image view and
 * makes the whole row clickable. A click goes through EliteRecyclerClickListener together with the
 * listener passed to bind, which may be null, and the item. Items of any other type are ignored.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemCareCheckBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import org.koin.core.component.inject

class CareCheckViewHolder(val binding: ItemCareCheckBinding):
    CoreViewHolderWithListener(binding.root) {

    /**
     * bind casts this to GlideImageLoader, so any other implementation bound in Koin would throw
     * ClassCastException.
     */
    val imageLoader: ImageLoader by inject()

    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?
    ) {
        if (item is UiCareCheck) {
            binding.item = item
            (imageLoader as GlideImageLoader).loadImage(
                item.imageUrl,
                binding.image
            )
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows; the constant here is 24, while CareTextLinkViewHolder passes 25.
            binding.root.setOnClickListener(
                EliteRecyclerClickListener(listener, item, 24)
            )
        }
    }

    companion object {
        /**
         * Inflates detached from parent; the RecyclerView attaches the row.
         */
        fun create(parent: ViewGroup): CareCheckViewHolder {
            val view = ItemCareCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CareCheckViewHolder(view)
        }
    }
}
