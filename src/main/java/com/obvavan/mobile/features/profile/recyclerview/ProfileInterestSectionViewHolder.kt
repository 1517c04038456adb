/*
 * Shows a UiProfileInterestSection's items as a wrapping list filled by an injected
 * ProfileAdapter, and handles the taps that the adapter reports. On an
 * OvalImageButtonSelectedAction it first sends an InterestSectionUpdatedAction to the outer
 * listener, then flips the tapped item's isSelected and redraws just that position. Item
 * animations are turned off, so a toggle shows at once.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.recyclerview.widget.SimpleItemAnimator

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemProfileInterestSectionBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import org.koin.core.component.inject
import android.view.ViewGroup
import android.view.LayoutInflater

class ProfileInterestSectionViewHolder(
    private val binding: ItemProfileInterestSectionBinding
) : CoreViewHolderWithListener(binding.root) {

    private val adapter: ProfileAdapter by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiProfileInterestSection) {
            //recycler view
            binding.interestList.apply {
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer scrolling container.
                isNestedScrollingEnabled = false

                layoutManager = FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.FLEX_START
                }

                // The qualified name is needed because, inside apply, a plain adapter would refer
                // to the RecyclerView's own property.
                adapter = this@ProfileInterestSectionViewHolder.adapter

                (itemAnimator as SimpleItemAnimator).apply {
                    // With change animations off and zero durations, notifyItemChanged redraws the
                    // toggled item in place with no cross-fade.
                    supportsChangeAnimations = false
                    addDuration = 0L
                    changeDuration = 0L
                }
            }
            // The listener is replaced on every bind, so it captures the item and outer listener
            // of the current bind.
            adapter.itemActionListener = object : OnItemActionListener {
                override fun onItemAction(clicked: ClickedRecyclerItem) {
                    clicked?.let {
                        when (val clickAction = it.clickAction) {
                            is OvalImageButtonSelectedAction -> {
                                // Set when one of the last two items of the last section is selected
                                val isLast =
                                    item.isLast && clickAction.position >= item.items.size - 2
                                // With item.isLast and 6 items, positions 4 and 5 give true and
                                // position 3 gives false. With a single item the bound is -1, so
                                // every position counts as last.
                                val action = InterestSectionUpdatedAction(isLast)
                                // The event is sent before the toggle below, so the receiver still
                                // sees the old isSelected. No item is attached, only the action.
                                listener?.onItemAction(ClickedRecyclerItem(action, null))

                                // The tap toggles the interest; only the tapped item is redrawn to show it.
                                item.items[clickAction.position].let { it.isSelected = !it.isSelected }
                                adapter.notifyItemChanged(clickAction.position)
                            }
                        }
                    }
                }
            }

            //items
            adapter.submitItems(item.items)
        }
    }

    companion object {
        /**
         * Inflates the view-binding class directly, without attaching it to the parent.
         */
        fun create(parent: ViewGroup) = ProfileInterestSectionViewHolder(ItemProfileInterestSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
