package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableTextWithLinkButtonBinding
import com.obvavan.mobile.features.residence.adapter.ResidenceItemClickListener

class StyleableTextWithLinkButtonViewHolder(private val binding: ItemStyleableTextWithLinkButtonBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiStyleableTextWithButton) {
            with(binding) {
                textView.setTextAppearance(item.textStyle)
                textView.text = item.text
                button.text = item.buttonText
                with(root.resources) {
                    val paddingStart = toPixelSize(item.paddingStart)
                    val paddingTop = toPixelSize(item.paddingTop)
                    val paddingEnd = toPixelSize(item.paddingEnd)
                    val paddingBottom = toPixelSize(item.paddingBottom)
                    // A negative padding takes all four sides from the item's per-side values.
                    // Zero or more pads every side with that value.
                    if (item.padding < 0) {
                        root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                    } else {
                        val padding = toPixelSize(item.padding)
                        root.setPadding(padding, padding, padding, padding)
                    }
                }
                // The click captures this bind's item. Rebinding replaces the listener, so a tap
                // always reports the item currently shown.
                button.setOnClickListener {
                    listener?.onActionClick(ResidenceItemClickListener.ItemButtonClick(item))
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): StyleableTextWithLinkButtonViewHolder {
            return StyleableTextWithLinkButtonViewHolder(
                ItemStyleableTextWithLinkButtonBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
        }
    }
}
