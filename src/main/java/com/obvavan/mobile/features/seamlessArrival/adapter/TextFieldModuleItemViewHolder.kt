package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTextFieldModuleBinding
import com.obvavan.mobile.modules.propertyContent.textField.TextChangedListener

class TextFieldModuleItemViewHolder(private val binding: ItemTextFieldModuleBinding) :
    CoreViewHolderWithListener(binding.root) {
    companion object {
        fun create(parent: ViewGroup): TextFieldModuleItemViewHolder {
            val binding = ItemTextFieldModuleBinding.inflate(getLayoutInflater(parent), parent, false)
            return TextFieldModuleItemViewHolder((binding))
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiTextFieldModule) return
        binding.textFieldModule.apply {
            applyStyle(item.style)
            setupView(item.config)

            // A null inputType or isExpandedHintEnabled leaves the view's current setting
            // unchanged.
            item.inputType?.let { inputType = it }
            isSingleLine = item.isSingleLine
            item.isExpandedHintEnabled?.let { isExpandedHintEnabled = it }

            // An empty label leaves the view's current label in place.
            if (item.label.isNotEmpty()) {
                label = item.label
            }

            hideTitle()
            // Detach the old listener before setting text, so restoring a recycled row's text does
            // not report a change for the previously bound item.
            setListener(null)
            if (!item.value.isNullOrEmpty()) {
                text = item.value!!
            } else {
                // Clear explicitly so a recycled view never keeps the text of the item it showed
                // before.
                textFieldBinding.editText.setText("")
            }
            setListener(listener = object : TextChangedListener {
                override fun onTextChanged(text: String) {
                    // Write back to the item so the typed text is restored when this row is
                    // rebound after scrolling.
                    item.value = text
                    listener?.onItemAction(ClickedRecyclerItem(TextFieldInputChanged(item.id, text), null))
                }
            })
        }
    }
}
