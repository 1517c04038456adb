/*
 * Binds a UiTeamMemberCard to its data-bound layout. The image is loaded through an injected
 * ImageLoader with a placeholder, the other fields come from the binding's item variable, and taps
 * on the member view are forwarded as a ClickedRecyclerItem.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ItemTeamMemberBinding
import com.obvavan.mobileapp.R
import org.koin.core.component.inject

class TeamMemberCardViewHolder(val binding: ItemTeamMemberBinding) : CoreViewHolderWithListener(binding.root) {
    /**
     * Resolved lazily through Koin on first access, which is the first bind.
     */
    private val imageLoader: ImageLoader by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if(item is UiTeamMemberCard) {
            imageLoader.loadImageWithPlaceholder(
                item.imageUrl,
                R.drawable.bg_image_placeholder,
                binding.imageView
            )
            binding.setItem(item)
            // The listener is set again on every bind so that it captures the current item and not
            // one from an earlier binding.
            binding.member.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item)) }
        }
    }

    companion object
}
