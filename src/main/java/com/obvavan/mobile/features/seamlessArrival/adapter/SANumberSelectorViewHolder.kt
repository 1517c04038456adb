package com.obvavan.mobile.features.seamlessArrival.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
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
        // Other item types leave the holder as it was.
        if (item is UiSANumberSelector) {
            with(binding) {
                val title = item.title
                val presetValue = item.presetValue
                this.title.text = title
                item.minValue.let { min ->
                    item.maxValue.let { max ->
                        numberPicker.setup(min, max, false) { it.toString() }
                    }
                }

                // A numeric preset is applied and reported to the picker's current callback
                if (presetValue.isNullOrEmpty().not() && TextUtils.isDigitsOnly(presetValue)) {
                    presetValue?.toInt()?.let {
                        numberPicker.setNumber(it)
                        numberPicker.onNumberChanged.invoke(it)
                    }
                }

                val resources = root.resources
                val paddingStart = resources.toPixelSize(0)
                val paddingTop = resources.toPixelSize(item.paddingTop)
                val paddingEnd = resources.toPixelSize(0)
                val paddingBottom = resources.toPixelSize(item.paddingBottom)

                // A negative padding means per-side padding applies, with zero start and end. Any
                // value of zero or more pads all four sides evenly and ignores paddingTop and
                // paddingBottom.
                if (item.padding < 0) {
                    root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                } else {
                    val padding = resources.toPixelSize(item.padding)
                    root.setPadding(padding, padding, padding, padding)
                }

                // This is registered after the preset step, so the preset goes only to the
                // callback the picker already held.
                numberPicker.setNumberChangedListener {
                    listener?.onActionClick(SANumberChanged(item.id, it))
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): SANumberSelectorViewHolder {
            return SANumberSelectorViewHolder(
                ItemSaNumberSelectorBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
        }
    }
}
