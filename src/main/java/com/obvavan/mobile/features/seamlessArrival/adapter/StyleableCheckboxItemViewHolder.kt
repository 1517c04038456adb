/*
 * Binds a checkbox row whose label is HTML, taking style, tint, padding, checked state and text
 * from a UiStyleableCheckbox. Any other item leaves the row as it was. Toggling the box writes the
 * state back into the item and reports CheckboxItemChanged with the item's id. Tapping an
 * underlined part of the label reports CheckboxItemActionClick instead. Both reports go to the
 * listener passed to bind, wrapped in ClickedRecyclerItem together with the item.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.extensions.makeUnderlineClickable
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableCheckboxBinding
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem

class StyleableCheckboxItemViewHolder(private val binding: ItemStyleableCheckboxBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiStyleableCheckbox) return
        with(binding) {
            checkbox.setTextAppearance(item.style)
            // tintColor is a color resource resolved against the row's context.
            // ColorStateList.valueOf gives every state of the box that one color.
            checkbox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, item.tintColor))
            val resources = root.resources
            // A negative padding selects the per-side values, with the end side fixed at zero. A
            // value of zero or more pads all four sides by that one converted value, so 8 gives
            // toPixelSize(8) everywhere.
            if (item.padding < 0) {
                root.setPadding(
                    toPixelSize(resources, item.paddingStart),
                    toPixelSize(resources, item.paddingTop),
                    0,
                    toPixelSize(resources, item.paddingBottom),
                )
            } else {
                val padding = toPixelSize(resources, item.padding)
                root.setPadding(padding, padding, padding, padding)
            }
            // The old listener is dropped first, so restoring a recycled row's state reports
            // nothing for the previous item.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.isChecked
            checkbox.setOnCheckedChangeListener { _, checked ->
                item.isChecked = checked
                listener?.onItemAction(ClickedRecyclerItem(CheckboxItemChanged(item.id, checked), item))
            }
            // Underlined spans become clickable and report CheckboxItemActionClick. Tapping them
            // needs the LinkMovementMethod set below.
            checkbox.text = Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT)
                .makeUnderlineClickable { listener?.onItemAction(ClickedRecyclerItem(CheckboxItemActionClick, item)) }
            checkbox.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the default tint that appears on a tapped link span.
            checkbox.highlightColor = Color.TRANSPARENT
            // A null gravity keeps whatever gravity the view already had.
            item.gravity?.let { checkbox.gravity = it }
        }
    }

    companion object {
        /**
         * Inflates through the parent's layout inflater without attaching, leaving attachment to
         * RecyclerView.
         */
        fun create(parent: ViewGroup): StyleableCheckboxItemViewHolder {
            return StyleableCheckboxItemViewHolder(
                ItemStyleableCheckboxBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
        }
    }
}
