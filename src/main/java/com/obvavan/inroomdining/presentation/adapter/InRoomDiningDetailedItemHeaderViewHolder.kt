/*
 * Fills the header of a detailed menu item with its title, formatted price, image and an optional
 * short description rendered from HTML. The description is shown or hidden together with the two
 * dividers around it. The image loader is not a constructor argument; it is resolved from Koin on
 * first use.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.text.Html
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.databinding.ItemDetailedItemHeaderBinding
import com.obvavan.inroomdining.extensions.formatPrice
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import kotlin.LazyThreadSafetyMode

internal class InRoomDiningDetailedItemHeaderViewHolder(
    binding: ItemDetailedItemHeaderBinding,
) : CoreViewHolderWithListener(binding.root) {
    private val titleView = binding.inRoomDiningDetailedItemTitle
    private val priceView = binding.inRoomDiningDetailedItemPrice
    private val imageView = binding.inRoomDiningDetailedItemImage
    private val shortDescriptionView = binding.inRoomDiningDetailedItemShortDescription
    private val dividerView = binding.inRoomDiningDetailedItemDivider
    private val dividerView2 = binding.inRoomDiningDetailedItemDivider2
    /**
     * Resolved from Koin only when it is first used, which here means the first bind with a
     * non-empty image URL, and then kept for the life of this holder.
     */
    private val imageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ImageLoader>() }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiIrdHeader) {
            val detailedItem = item
            val title = detailedItem.title
            val shortDescription = detailedItem.shortDescription
            val imageUrl = detailedItem.image
            titleView.setTextProcessed(title)
            priceView.setTextProcessed(
                formatPrice(detailedItem.currencyCode, detailedItem.price),
            )
            if (imageUrl.isNotEmpty()) {
                imageLoader.loadImageWithPlaceholder(imageUrl, R.drawable.img_bg_default, imageView)
            } else {
                // Clears the image when the URL is empty, so a recycled header does not keep the
                // picture of an earlier item.
                imageView.setImageDrawable(null)
            }
            // The description and both dividers are hidden or shown as a group, so an empty
            // description leaves no dividers with nothing between them.
            if (shortDescription.isEmpty()) {
                dividerView.hide()
                shortDescriptionView.hide()
                dividerView2.hide()
            } else {
                dividerView.show()
                shortDescriptionView.show()
                dividerView2.show()
                // The raw text is cut to its first 600 characters before trimming and HTML
                // parsing; for example, a 900-character description is parsed from characters 0 to
                // 599 only. Legacy mode is Android's older HTML handling, which puts block
                // elements apart with blank lines.
                val shortDescriptionHtml = Html.fromHtml(
                    shortDescription.take(600).trim().toString(),
                    Html.FROM_HTML_MODE_LEGACY,
                )
                shortDescriptionView.setTextProcessed(shortDescriptionHtml)
            }
        }
    }
}
