/*
 * Binds a dropdown form row onto its dropdown module view and turns selections into actions. Bind
 * first styles and configures the module from the item, then applies an optional top margin and
 * pre-selection, then registers a listener that sends the picked option's label with the item's id
 * as DropdownFieldInputChanged.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemDropdownFieldModuleBinding
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener

class DropdownFieldModuleViewHolder(val binding: ItemDropdownFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    companion object {
        fun create(parent: ViewGroup): DropdownFieldModuleViewHolder {
            return DropdownFieldModuleViewHolder(ItemDropdownFieldModuleBinding.inflate(android.view.LayoutInflater.from(parent.context), parent))
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type leave the views untouched.
        if (item !is UiDropdownFieldModule) return
        run {
            with(binding.dropdownModule) {
                applyStyle(item.style)
                setupView(item.config)
                item.topMarginResId?.let { setTopMargin(it) }
                // A negative position means no pre-selection, so setSelection is skipped; 0
                // selects the first option.
                item.preSelectedPosition.takeIf { it >= 0 }?.let { preSelectedValue ->
                    setSelection(preSelectedValue)
                }
                // A new listener object is made on each bind, so it captures the item bound now.
                setListener(object : DropdownItemSelectionListener {
                    // Options ["Car", "Bus"] give "Bus" for position 1, and "" for position 5 or
                    // null options; the clicked item is passed as null, so only the action carries
                    // the id.
                    override fun onItemSelected(position: Int) {
                        // The text is the chosen option's label.
                        listener?.onItemAction(
                            ClickedRecyclerItem(
                                DropdownFieldInputChanged(
                                    itemId = item.id,
                                    text = item.config.options?.getOrNull(position).orEmpty(),
                                ),
                                null,
                            )
                        )
                    }
                })
            }
        }
    }
}
