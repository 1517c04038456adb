package com.obvavan.mobile.features.seamlessArrival.adapter

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemDateFieldModuleBinding
import com.obvavan.mobile.modules.FsModuleStyle
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Date row of the transport form: the label and the chosen date ("yyyy-MM-dd" in the item, shown
 * as a medium date). Tapping opens a date picker limited to the item's start and end dates (in the
 * property's zone); a pick is reported as DateFieldInputChanged.
 */
class DateFieldModuleItemViewHolder(val binding: ItemDateFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiDateFieldModule) return
        with(binding) {
            val label = item.config.label.orEmpty()
            labelText.text = if (item.config.validation?.required == true) "$label*" else label
            // A light form's date keeps the layout's dark text, as its time does
            if (item.style == FsModuleStyle.Dark) valueText.setTextAppearance(item.textStyle)
            val selected = item.preSelectedValue?.takeIf { it.isNotEmpty() }?.let {
                runCatching { DateTimeFormat.forPattern(PATTERN).withZone(item.timezone).parseDateTime(it) }.getOrNull()
            }
            valueText.text = selected?.toString(DateTimeFormat.mediumDate()).orEmpty()
            errorText.isVisible = item.error.isNotEmpty()
            errorText.text = item.error
            valueText.setOnClickListener {
                val initial = selected ?: DateTime(item.timezone)
                DatePickerDialog(
                    root.context,
                    { _, year, month, day ->
                        // The picker's month is zero-based.
                        val date = DateTime(year, month + 1, day, 0, 0, item.timezone)
                        valueText.text = date.toString(DateTimeFormat.mediumDate())
                        errorText.isVisible = false
                        listener?.onItemAction(ClickedRecyclerItem(DateFieldInputChanged(item.id, date), item))
                    },
                    initial.year,
                    initial.monthOfYear - 1,
                    initial.dayOfMonth,
                ).apply {
                    // the first and last of the item's days in the property's zone, as days of the phone's picker
                    val days = listOf(item.startDate, item.endDate).map { LocalDate(it, item.timezone).toDateTimeAtStartOfDay().millis }
                    datePicker.minDate = days.min()
                    datePicker.maxDate = days.max()
                }.show()
            }
        }
    }

    companion object {
        private const val PATTERN = "yyyy-MM-dd"

        fun create(parent: ViewGroup): DateFieldModuleItemViewHolder =
            DateFieldModuleItemViewHolder(ItemDateFieldModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
