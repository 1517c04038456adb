/*
 * Binds a property row in the search home list. The view holder loads the property's image from
 * its URL with a grey placeholder and fills in the description text. A tap on the row is reported
 * to the listener together with the bound item.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemSearchHomePropertyBinding
import com.obvavan.mobile.features.residence.adapter.ResidenceItemClickListener
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchHomePropertyViewHolder(
    private val binding: ItemSearchHomePropertyBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * The image loader comes from Koin and is resolved lazily, on the first bind that reads value,
     * not when the holder is created.
     */
    private val imageLoaderLazy = inject<ImageLoader>()

    /**
     * Items that are not UiProperty make the safe cast yield null, so nothing runs and the views
     * keep whatever an earlier bind set.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiProperty)?.run {
            (imageLoaderLazy.value as GlideImageLoader).loadImageWithPlaceholder(
                imageUrl = imageUrl,
                placeholder = R.drawable.fs2_grey,
                imageView = binding.searchHomePropertyImage
            )
            binding.searchHomePropertyDescription.setTextProcessed(description)
            // A new click listener is set on each bind, replacing the previous one. It carries
            // this item, the caller's listener and the constant 24.
            binding.root.setOnClickListener(
                ResidenceItemClickListener(listener, this, 24)
            )
        }
    }

    companion object
}
