/*
 * Binds a UiRadioButton row: shows its content, swaps the selected or unselected radio drawable by
 * isSelected, hides the divider on the last row, and sets a row click only when the item has a
 * clickAction. create inflates the binding against the parent without attaching it.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.core.content.res.ResourcesCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemRadioButtonBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import android.view.ViewGroup
import android.view.LayoutInflater

class RadioButtonViewHolder(
    private val binding: ItemRadioButtonBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped, so the view keeps whatever it last showed.
        if (item is UiRadioButton) {
            with(binding) {
                tvSelectedText.text = item.content

                val imageResource =
                    if (item.isSelected) R.drawable.radio_button_selected else R.drawable.radio_button_unselected
                ivSelectedIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        imageResource,
                        null
                    )
                )
                // The divider shows on every row except the one flagged isLast.
                dividerView.visibility = (!item.isLast).toVisibility()
                // When clickAction is null the listener is cleared explicitly, so a recycled view
                // cannot keep an earlier item's click handler.
                item.clickAction?.let {
                    root.setOnClickListener(RecyclerItemClickListener(listener, it, 1))
                } ?: root.setOnClickListener(null)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = RadioButtonViewHolder(ItemRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
