/*
 * Binds a UiFeaturedProperty into its home-list layout and reports taps on the row. newInstance
 * inflates the layout against the parent's context without attaching it. Each bind then sets the
 * data variable and replaces the row's click listener.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeFeaturedPropertyBinding
import com.obvavan.mobile.features.home.domain.UiFeaturedProperty

class HomeFeaturedPropertyVewHolder(private val binding: ItemHomeFeaturedPropertyBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): HomeFeaturedPropertyVewHolder {
            val binding = ItemHomeFeaturedPropertyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeFeaturedPropertyVewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Any other RecyclerItem subtype matches no branch, so the views keep whatever was bound
        // last.
        when (item) {
            is UiFeaturedProperty -> {
                binding.data = item
                itemView.setOnClickListener {
                    // Sends both the action and the property itself, so the receiver knows which
                    // entry was tapped.
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = item.clickAction,
                            recyclerItem = item
                        )
                    )
                }
            }
        }
    }
}
