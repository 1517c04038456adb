package com.obvavan.mobile.features.requestExperiences.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemDropdownFieldModuleBinding
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldInputChanged
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener

/**
 * Binds a UiDateSpinnerModule into the dropdown field layout; a picked date is reported as
 * DropdownFieldInputChanged with the option's text.
 */
class DateSpinnerViewHolder(val binding: ItemDropdownFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiDateSpinnerModule) return
        with(binding.dropdownModule) {
            applyStyle(item.style)
            setupView(item.config)
            item.preSelectedPosition.takeIf { it >= 0 }?.let { setSelection(it) }
            if (item.error.isEmpty()) clearError() else showError(item.error)
            setListener(object : DropdownItemSelectionListener {
                override fun onItemSelected(position: Int) {
                    listener?.onItemAction(
                        ClickedRecyclerItem(
                            DropdownFieldInputChanged(item.id, item.config.options?.getOrNull(position).orEmpty()),
                            item,
                        )
                    )
                }
            })
        }
    }
}
