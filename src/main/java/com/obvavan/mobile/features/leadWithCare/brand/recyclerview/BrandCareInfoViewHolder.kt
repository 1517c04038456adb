/*
 * Shows a UiBrandCareInfo item: it hands the item to the layout binding, renders its description
 * as HTML into titleText and loads bgImageUrl into the icon view. Items of any other type leave
 * the view unchanged.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.ViewGroup
import android.view.LayoutInflater
import android.text.Html
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBrandCareDescriptionBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrandCareInfoViewHolder(val binding: ItemBrandCareDescriptionBinding):
    CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * This is cast to GlideImageLoader where it is used, so Koin must supply that implementation
     * or bind throws ClassCastException.
     */
    val imageLoader: ImageLoader by inject()
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBrandCareInfo) {
            binding.brandCareInfo = item
            // In compact mode, block elements in the description are separated by single line
            // breaks.
            binding.titleText.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
            (imageLoader as GlideImageLoader).loadImage(
                item.bgImageUrl,
                binding.icon
            )

        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BrandCareInfoViewHolder(ItemBrandCareDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
