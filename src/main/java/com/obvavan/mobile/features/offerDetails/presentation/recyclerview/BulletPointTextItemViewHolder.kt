/*
 * Renders one bullet-point row of the offer details list. bind copies an item's text, text
 * appearance and padding into the row. The companion create builds a holder from a parent view.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBulletPointTextBinding
import com.obvavan.mobileapp.R

class BulletPointTextItemViewHolder(private val binding: ItemBulletPointTextBinding) :
    CoreViewHolderWithListener(binding.root) {
    /**
     * Only UiBulletPointTextItem is handled. Any other item falls through the when without
     * touching the views, so a recycled row keeps what it last showed.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiBulletPointTextItem -> {
                val text = item.text
                val style = item.style

                binding.bulletText.setTextProcessed(text)
                // The same style goes to both the bullet glyph and the text, so the two views
                // share one text appearance.
                binding.bulletPoint.setTextAppearance(style)
                binding.bulletText.setTextAppearance(style)

                val resources = itemView.resources
                // Start, top and end padding come from the item, each passed through toPixelSize
                // with this view's resources. Bottom padding is always built from 0, whatever the
                // item holds.
                val paddingStart = toPixelSize(resources, item.paddingStart)
                val paddingTop = toPixelSize(resources, item.paddingTop)
                val paddingEnd = toPixelSize(resources, item.paddingEnd)
                val paddingBottom = toPixelSize(resources, 0)

                binding.container.setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): BulletPointTextItemViewHolder {
            // The layout is inflated with attachToParent false because RecyclerView adds the row
            // to its parent itself.
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_bullet_point_text, parent, false).run {
                    ItemBulletPointTextBinding.bind(this)
                }
            return BulletPointTextItemViewHolder(view)
        }
    }
}
