/*
 * Binds a number-selector row from a UiSANumberSelector and leaves the row untouched for any other
 * item type. It sets the title and the picker range, applies a digits-only preset, pads the row,
 * and then reports each picked number. Each report reaches the listener as a ClickedRecyclerItem
 * that wraps SANumberChanged with the item's id and the new value. Rows are built only through
 * create.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSaNumberSelectorBinding

class SANumberSelectorViewHolder(private val binding: ItemSaNumberSelectorBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?
    ) {
        if (item is UiSANumberSelector) {
            with(binding) {
                title.text = item.title
                numberPicker.bind(item.minValue, item.maxValue)

                // A numeric preset replaces the starting minimum.
                val presetValue = item.presetValue
                // The isNotEmpty check keeps an empty preset away from toInt. For example, "12"
                // sets the picker to 12, while "-3" or "1.5" fails isDigitsOnly and leaves the
                // picker unchanged.
                if (presetValue.isNotEmpty() && TextUtils.isDigitsOnly(presetValue)) {
                    numberPicker.number = presetValue.toInt()
                }

                val resources = root.resources
                // A negative padding means per-side padding applies, with zero start and end. Any
                // value of zero or more pads all four sides evenly.
                if (item.padding < 0) {
                    root.setPadding(
                        CoreViewHolderWithListener.toPixelSize(resources, item.paddingStart),
                        CoreViewHolderWithListener.toPixelSize(resources, item.paddingTop),
                        CoreViewHolderWithListener.toPixelSize(resources, item.paddingEnd),
                        CoreViewHolderWithListener.toPixelSize(resources, item.paddingBottom),
                    )
                } else {
                    val padding = CoreViewHolderWithListener.toPixelSize(resources, item.padding)
                    root.setPadding(padding, padding, padding, padding)
                }

                // The picker's callback is replaced on every bind, so a recycled row reports
                // against the item it now shows. With a null listener, picks are dropped.
                numberPicker.numberChangedListener = {
                    listener?.onItemAction(ClickedRecyclerItem(SANumberChanged(item.id, it), item))
                }
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): SANumberSelectorViewHolder {
            return SANumberSelectorViewHolder(
                ItemSaNumberSelectorBinding.inflate(
                    android.view.LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
