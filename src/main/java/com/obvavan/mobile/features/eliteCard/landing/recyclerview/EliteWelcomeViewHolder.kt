/*
 * Binds a UiEliteWelcome item into a card sized to nearly fill the screen, loads its background
 * image and sets its action button's click listener. The height is computed once, when the holder
 * is created, and the image loader is fetched from Koin on first bind.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemEliteWelcomeBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.KoinComponent

class EliteWelcomeViewHolder(private val binding: ItemEliteWelcomeBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    // Screen height less four small margins
    private val itemHeight: Int = (itemView.resources.displayMetrics.heightPixels -
            itemView.context.resources.getDimension(R.dimen.small).times(4)).toInt()

    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiEliteWelcome) {
            // A height that is not positive leaves the layout's own height, as with a 100 px
            // screen and 30 px margins: 100 - 4 × 30 = -20.
            if (itemHeight > 0) {
                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout.
                binding.cardLayout.layoutParams = binding.cardLayout.layoutParams.also {
                    it.height = itemHeight
                }
            }
            // The cast below requires Koin to supply a GlideImageLoader.
            binding.setWelcome(item)
            (imageLoader as GlideImageLoader).loadImage(item.bgImageUrl, binding.imageView)
            binding.actionButton.setOnClickListener(
                EliteRecyclerClickListener(
                    listener,
                    item,
                    3
                )
            )
        }
    }

    companion object
}
