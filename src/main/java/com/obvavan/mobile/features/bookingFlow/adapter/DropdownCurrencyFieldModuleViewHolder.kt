/*
 * Binds a UiDropdownCurrencyFieldModule to a dropdown field view in a fixed order: label, style,
 * config, optional top margin, optional preselection, and then a selection listener. The listener
 * turns a picked position into the matching option from the view's DropdownFieldConfig. It reports
 * that option to the adapter's listener as a DropdownFieldInputChanged inside a
 * ClickedRecyclerItem.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemDropdownCurrencyFieldModuleBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldInputChanged
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener

class DropdownCurrencyFieldModuleViewHolder(val binding: ItemDropdownCurrencyFieldModuleBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiDropdownCurrencyFieldModule)?.let { uiDropdownCurrencyFieldModule ->
            binding.dropdownCurrencyFieldModule.apply {
                setInnerLabel(uiDropdownCurrencyFieldModule.label)
                applyStyle(uiDropdownCurrencyFieldModule.style)
                setupView(uiDropdownCurrencyFieldModule.config)
                uiDropdownCurrencyFieldModule.topMarginResId?.let {
                    // When topMarginResId is null, setTopMargin is not called, so the view keeps
                    // whatever margin it already had.
                    setTopMargin(it.toInt())
                }
                // A negative position, such as -1, skips setSelection, so no option is chosen on
                // bind.
                if (uiDropdownCurrencyFieldModule.preSelectedPosition >= 0) {
                    setSelection(uiDropdownCurrencyFieldModule.preSelectedPosition)
                }
                // A new listener is set on every bind, so the closure always holds the item now
                // shown and not one from an earlier bind.
                setListener(object : DropdownItemSelectionListener {
                    override fun onItemSelected(position: Int) {
                        // fromRequestField must be a DropdownFieldConfig here, because the cast is
                        // unchecked. If options is null, or the position is outside it (for
                        // example position 5 with two options), getOrNull gives null and orEmpty
                        // turns that into an empty value.
                        val selection =
                            (this@apply.fromRequestField as DropdownFieldConfig).options?.getOrNull(
                                position
                            ).orEmpty()
                        // The change is reported by the item id, not by position, and is dropped
                        // when no listener is set.
                        listener?.onItemAction(
                            ClickedRecyclerItem(
                                DropdownFieldInputChanged(
                                    uiDropdownCurrencyFieldModule.id,
                                    selection
                                ),
                                uiDropdownCurrencyFieldModule
                            )
                        )
                    }
                })
            }
        }
    }

    companion object {
        /**
         * The binding is inflated without attaching it, and RecyclerView adds the view later.
         */
        fun create(parent: ViewGroup) =
            DropdownCurrencyFieldModuleViewHolder(ItemDropdownCurrencyFieldModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
