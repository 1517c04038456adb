/*
 * Shows a text row with a checkbox image chosen from the item's isEnabled flag. When the item has
 * a clickAction, taps forward that action wrapped in ClickedRecyclerItem with no item payload. The
 * create factory inflates the generated view binding without attaching it to the parent.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.core.content.res.ResourcesCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemCheckboxButtonBinding
import com.obvavan.mobileapp.R
import android.view.ViewGroup
import android.view.LayoutInflater

class CheckBoxButtonViewHolder(private val binding: ItemCheckboxButtonBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiCheckBoxButton) {
            binding.contentText.text = item.content
            // isEnabled only picks the enabled or disabled drawable; it does not stop the row from
            // being tapped.
            binding.checkImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    if (item.isEnabled)
                        R.drawable.checkbox_button_enabled
                    else
                        R.drawable.checkbox_button_disabled,
                    null
                )
            )
            // With no clickAction this bind leaves the row without a click listener.
            binding.root.setOnClickListener(null)
            // The listener captures this bind's clickAction, so a tap sends the action of the item
            // currently bound, and the null reset above keeps a recycled row from reusing an
            // earlier item's action.
            item.clickAction?.let { clickAction ->
                binding.root.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(clickAction, null)) }
            }

        }
    }

    companion object {
        fun create(parent: ViewGroup) = CheckBoxButtonViewHolder(ItemCheckboxButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
