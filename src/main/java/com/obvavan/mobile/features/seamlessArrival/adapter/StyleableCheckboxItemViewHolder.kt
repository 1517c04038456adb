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
import com.obvavan.mobile.features.bookingFlow.adapter.CheckedChangeListener
import com.obvavan.style.extensions.makeInvisible

class StyleableCheckboxItemViewHolder(private val binding: ItemStyleableCheckboxBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiStyleableCheckbox) {
                with(binding) {
                    val style = item.style
                    val tintColor = item.tintColor
                    val tintColorIcon = item.tintIconColor
                    checkbox.setTextAppearance(style)
                    checkbox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext2(), tintColor))
                    checkbox.buttonIconTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext2(), tintColorIcon))
                    with(root.resources) {
                        val paddingStart = toPixelSize(item.paddingStart)
                        val paddingTop = toPixelSize(item.paddingTop)
                        val paddingEnd = toPixelSize(0)
                        val paddingBottom = toPixelSize(item.paddingBottom)
                        // A negative padding uses per-side values with the end fixed at zero. Zero
                        // or more pads all sides evenly.
                        if (item.padding < 0) {
                            root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                        } else {
                            val padding = toPixelSize(item.padding)
                            root.setPadding(padding, padding, padding, padding)
                        }
                    }
                    // The listener is replaced before isChecked is assigned. If the recycled
                    // view's state differs, the assignment fires the new CheckedChangeListener for
                    // this item, not the previous one.
                    checkbox.setOnCheckedChangeListener(CheckedChangeListener(item, listener))
                    checkbox.isChecked = item.isChecked
                    root.applyMargins(item.margin)
                    // Underlined spans become clickable and report ClickTermsAndConditions.
                    // Tapping them needs the LinkMovementMethod set below.
                    checkbox.text = Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT)
                        .makeUnderlineClickable { listener?.onActionClick(ClickTermsAndConditions) }
                    checkbox.movementMethod = LinkMovementMethod.getInstance()
                    // This hides the highlight drawn behind a tapped link.
                    checkbox.highlightColor = Color.TRANSPARENT
                    // Every bind hides the error message, so an error shown for an earlier item
                    // does not carry over.
                    errorMessage.makeInvisible()
                    checkbox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext2(), item.tintColor))
                    // A null gravity keeps whatever gravity the view already had, possibly from an
                    // earlier item.
                    item.gravity?.let { checkbox.gravity = it }
                }
        }
    }

    companion object {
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
