/*
 * Binds the landing page header. It loads the background from the item's URL, with a default image
 * as placeholder, through an image loader taken from Koin. It then sets the row height to a fixed
 * share of the screen and fills the title and processed subtitle. The height calculation is the
 * same as in the home header holder.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemPrHeaderBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PrivateRetreatsLandingHeaderViewHolder(private val binding: ItemPrHeaderBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Looked up lazily from Koin on the first bind.
     */
    private val imageLoader by lazy { get<ImageLoader>() }

    private val maxHeight = (itemView.context.resources.displayMetrics.heightPixels.toFloat() -
        itemView.context.resources.getDimension(R.dimen.small) * 4).toInt()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiLandingPageHeader) {
            // The load starts before the row is resized; the default background drawable is used
            // as the placeholder.
            imageLoader.loadImageWithPlaceholder(item.backgroundUrl, R.drawable.img_bg_default, binding.privateRetreatBackground)
            val params: ViewGroup.LayoutParams = itemView.layoutParams
            // 55 % of the screen height minus four small dimensions, truncated toward zero.
            // Example: a maxHeight of 1968 gives 1082.
            params.height = (maxHeight * COLLAPSED_THRESHOLD).toInt()
            binding.root.layoutParams = params
            binding.title.text = item.title
            binding.subTitle.setTextProcessed(item.subTitle)
        }
    }

    companion object {
        /**
         * A separate copy of the home header's constant, so changing one leaves the other
         * unchanged.
         */
        private const val COLLAPSED_THRESHOLD = 0.55
    }
}
