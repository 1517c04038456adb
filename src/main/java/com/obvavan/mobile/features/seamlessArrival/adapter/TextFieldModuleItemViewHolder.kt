package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTextFieldModuleBinding

/**
 * Text row of the transport form: an outlined text field labelled with the config label (the row
 * label when set), "*" for required fields, capped at the config's maximum length. Every edit is
 * written back to the item and reported as TextFieldInputChanged.
 */
class TextFieldModuleItemViewHolder(val binding: ItemTextFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    private var watcher: android.text.TextWatcher? = null

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiTextFieldModule) return
        with(binding) {
            val label = item.label.ifEmpty { item.config.label.orEmpty() }
            textInputLayout.hint = if (item.config.validation?.required == true) "$label*" else label
            item.inputType?.let { editText.inputType = it }
            editText.isSingleLine = item.isSingleLine
            if (!item.isSingleLine) editText.minLines = 3
            item.isExpandedHintEnabled?.let { textInputLayout.isExpandedHintEnabled = it }
            item.config.validation?.maximum?.let {
                editText.filters = arrayOf(android.text.InputFilter.LengthFilter(it))
            }
            // The old watcher is removed before the text is restored, so a recycled row does not
            // report a change for the item it showed before.
            watcher?.let { editText.removeTextChangedListener(it) }
            editText.setText(item.value.orEmpty())
            watcher = editText.doAfterTextChanged { text ->
                val value = text?.toString().orEmpty()
                item.value = value
                listener?.onItemAction(ClickedRecyclerItem(TextFieldInputChanged(item.id, value), item))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): TextFieldModuleItemViewHolder =
            TextFieldModuleItemViewHolder(ItemTextFieldModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
