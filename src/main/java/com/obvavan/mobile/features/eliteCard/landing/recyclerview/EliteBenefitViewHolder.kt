/*
 * Binds one benefit row: it sets the UiEliteBenefit as the layout's data-binding variable, loads
 * its image and turns the arrow to match the item's expanded flag. The whole row is wired to the
 * adapter's listener.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.ItemEliteBenefitBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EliteBenefitViewHolder(val binding: ItemEliteBenefitBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Resolved from Koin on first access, so each holder instance looks the loader up at most
     * once.
     */
    val imageLoader by lazy {
        get<ImageLoader>()
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type return at once, leaving whatever the view showed before.
        if (item !is UiEliteBenefit) return

        binding.apply {
            eliteBenefit = item

            (imageLoader as GlideImageLoader).loadImage(
                imageUrl = item.imageUrl,
                imageView = benefitImage
            )

            // Set on every bind because a recycled view keeps its previous rotation; an expanded
            // item gets 180 degrees, a collapsed one 0.
            benefitArrow.rotation = if (item.expanded) 180f else 0f

            root.setOnClickListener(AdapterClickListener(15, listener, this@EliteBenefitViewHolder))
        }
    }
}
