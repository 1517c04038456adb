/*
 * Binds a UiProfileInterestEditAction. bind sets the binding variable, shows item.items in a
 * nested list that wraps its children into rows, and forwards root clicks to the listener. The
 * nested list is filled by a ProfileAdapter obtained through Koin. create inflates the layout
 * through DataBindingUtil without attaching it to the parent.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemProfileInterestEditActionBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import org.koin.core.component.inject
import com.obvavan.mobileapp.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater

class ProfileInterestEditActionViewHolder(
    private val binding: ItemProfileInterestEditActionBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Resolved lazily through Koin, on the first access inside bind.
     */
    private val adapter: ProfileAdapter by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiProfileInterestEditAction) {
            binding.apply {
                profileInterestEditAction = item

                // A new FlexboxLayoutManager is built on each bind. It lays children left to
                // right, wraps to a new line when a line is full, and aligns each child to the top
                // of its line.
                recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.FLEX_START
                }
                // The adapter is attached before the items are submitted, so the list shows the
                // new contents of this item.
                recyclerView.adapter = adapter
                adapter.submitItems(item.items)

                // Only non-null actions reach the listener. The listener stays unaware of taps
                // handled by the nested list's own items.
                root.setOnClickListener {
                    item.action?.let { listener?.onItemAction(ClickedRecyclerItem(it, item)) }
                }
            }

        }
    }

    companion object {
        fun create(parent: ViewGroup) = ProfileInterestEditActionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_interest_edit_action, parent, false)
        )
    }

}
