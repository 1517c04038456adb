package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemDateFieldModuleBinding
import com.obvavan.mobile.modules.propertyContent.dateField.DateSelectedListener
import com.obvavan.style.extensions.toVisibility
import org.joda.time.format.DateTimeFormat

class DateFieldModuleItemViewHolder(val binding: ItemDateFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    companion object {
        fun create(parent: ViewGroup): DateFieldModuleItemViewHolder {
            return DateFieldModuleItemViewHolder(ItemDateFieldModuleBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiDateFieldModule)?.let { item ->
            with(binding.dateModule) {
                propertyTimeZone = item.timezone
                setupView(item.config, item.startDate, item.endDate, item.textStyle)

                // The error line shows only for a non-empty message.
                binding.errorText.visibility = item.error.isNotEmpty().toVisibility()
                binding.errorText.text = item.error

                applyStyle(item.style)
                // A null or empty value skips the call, so no pre-selection is applied.
                if (!item.preSelectedValue.isNullOrEmpty()) {
                    setPreSelectedDate(item.preSelectedValue)
                }
                // Replaced on every bind, so events carry the id of the item bound right now.
                dateSelectedListener = object : DateSelectedListener {
                    override fun onDateSelected(value: String) {
                        // An empty value sends nothing. Any other value must match yyyy-MM-dd or
                        // parseDateTime throws, and it parses at midnight in the default zone.
                        if (value != "") {
                            listener?.onItemAction(
                                ClickedRecyclerItem(
                                    DateFieldInputChanged(
                                        itemId = item.id,
                                        date = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(value),
                                    ),
                                    null,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
