/*
 * Renders one full featured card: the background image is loaded through an injected ImageLoader,
 * the previous and next buttons are tied to the navigate listener, and the bullet list is rebuilt
 * from pointItems. Since holders are recycled, every bind resets the click listeners and the
 * bullet views from the new item.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemBrandCareFeaturedItemBinding
import com.obvavan.mobile.ItemBrandCareFeaturedItemBulletPointBinding
import com.obvavan.mobileapp.R

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrandCareFeaturedItemViewHolder(
    val binding: ItemBrandCareFeaturedItemBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Koin resolves this lazily, on its first use inside bind.
     */
    private val imageLoader by inject<ImageLoader>()

    /**
     * Does nothing; rendering happens only through the OnNavigateListener overload.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
    }

    fun bind(item: RecyclerItem, listener: OnNavigateListener) {
        if (item is UiBrandCareFeaturedItem) {
            binding.item = item
            val bulletPointsContainer = binding.featuredItemContentLayout
            imageLoader.loadImage(item.imageUrl, binding.featuredItemBgImage)
            // The previous button passes 0 and the next button passes 1, the same listener and
            // this holder, so both buttons share a single handler.
            binding.brandCareFeaturedItemPreviousButton.setOnClickListener(BrandCareFeaturedItemClickListener(listener, this, 0))
            binding.brandCareFeaturedItemNextButton.setOnClickListener(BrandCareFeaturedItemClickListener(listener, this, 1))
            val inflater = LayoutInflater.from(binding.root.context)
            // The bullet views are cleared first; without this, a recycled holder would keep the
            // earlier card's bullets and add the new ones after them.
            bulletPointsContainer.removeAllViews()
            for (bulletPoint in item.pointItems) {
                // With a null parent, the layout attributes on the bullet layout's root are
                // ignored, and addView gives the view the container's default params. An empty
                // pointItems leaves the container empty.
                val bulletPointBinding = ItemBrandCareFeaturedItemBulletPointBinding.inflate(inflater, null, false)
                bulletPointBinding.setText(bulletPoint)
                bulletPointsContainer.addView(bulletPointBinding.root)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): CoreViewHolderWithListener {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemBrandCareFeaturedItemBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_brand_care_featured_item,
                parent,
                false,
            )
            return BrandCareFeaturedItemViewHolder(binding)
        }
    }

    /**
     * This interface declares no members, so NaviListener has nothing to implement.
     */
    interface OnNavigateListener {

    }
}
