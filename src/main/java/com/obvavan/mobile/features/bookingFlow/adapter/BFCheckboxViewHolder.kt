/*
 * Binds a UiBFCheckbox row: a checkbox whose state comes from the item, next to text parsed from
 * HTML with underlined clickable parts. The listener gets CheckboxItemChanged with the item id
 * when the user toggles the box. A tap on the clickable text sends the item's action instead, or
 * CheckboxItemActionClick when that is null. An error message shows the error text and tints the
 * box red; without one the text is hidden and the box is tinted white.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.LayoutInflater
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.extensions.makeUnderlineClickable
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemActionClick
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemChanged
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfCheckboxBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class BFCheckboxViewHolder(private val itemBinding: ItemBfCheckboxBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBFCheckbox) {
            itemBinding.apply {
                // The listener is attached after isChecked is assigned. So only user toggles
                // report a CheckboxItemChanged.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.isChecked
                checkBox.setOnCheckedChangeListener { _, checked ->
                    listener?.onItemAction(ClickedRecyclerItem(CheckboxItemChanged(item.id, checked), item))
                }
                val errorMessage = item.errorMessage
                // Text
                val formattedText =
                    Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT)
                // Accessibility services are given the parsed text as the checkbox's description,
                // not the raw HTML.
                checkBox.contentDescription = formattedText

                // Taps on the clickable text report the item's action, check changes report
                // CheckboxItemChanged, so listeners tell them apart.
                text.text = formattedText.makeUnderlineClickable {
                    listener?.onItemAction(ClickedRecyclerItem(item.action ?: CheckboxItemActionClick, item))
                }
                // LinkMovementMethod lets the clickable spans receive taps, and the transparent
                // highlight stops the tapped span from being shaded.
                text.movementMethod = LinkMovementMethod.getInstance()
                text.highlightColor = Color.TRANSPARENT

                // ErrorMessage
                checkBox.buttonIconTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.black)
                )
                if (errorMessage.isNullOrEmpty()) {
                    this.errorMessage.makeInvisible()
                    checkBox.buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.white)
                    )
                } else {
                    this.errorMessage.text = errorMessage
                    this.errorMessage.show()

                    checkBox.buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.bf_error_red)
                    )
                }

                // These margins are fixed rather than taken from the item: spacing_medium on left
                // and right, zero on top and bottom, set again on every bind.
                val margin = toPixelSize(itemView.resources, R.dimen.spacing_medium)
                val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(margin, 0, margin, 0)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFCheckboxViewHolder(ItemBfCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
