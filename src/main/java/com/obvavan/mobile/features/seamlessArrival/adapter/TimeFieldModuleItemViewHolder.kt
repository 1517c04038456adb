/*
 * Binds a time row and turns a time picker choice into an action for the listener. bind parses the
 * stored value and shows it. It then sets a click handler that opens the picker at that value, and
 * afterwards shows and reports the new time.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTimeFieldModuleBinding
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Time row of the transport form: the label and the chosen time ("HH:mm" in the item, shown as
 * "h:mm a"). Tapping opens a time picker; a pick is reported as TimeFieldInputChanged with today's
 * date at that time in the property's zone.
 */
class TimeFieldModuleItemViewHolder(val binding: ItemTimeFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiTimeFieldModule) return
        with(binding) {
            val label = item.config.label.orEmpty()
            labelText.text = if (item.config.validation?.required == true) "$label*" else label
            // A null, empty or unparsable value gives null. The pattern holds no date, so Joda
            // dates the result 1970-01-01; this does no harm because only the hour and minute are
            // read. For example, "14:05" is shown as 2:05 PM.
            val selected = item.preSelectedValue?.takeIf { it.isNotEmpty() }?.let {
                runCatching { DateTimeFormat.forPattern(PATTERN).withZone(item.timezone).parseDateTime(it) }.getOrNull()
            }
            valueText.text = selected?.toString(DISPLAY).orEmpty()
            errorText.isVisible = false
            // The handler is set again on each bind, so a recycled row opens the picker for the
            // item it now shows.
            valueText.setOnClickListener {
                val initial = selected ?: DateTime(item.timezone)
                // The picker follows the device's 12/24-hour setting, but the row text is always
                // in 12-hour form.
                TimePickerDialog(
                    root.context,
                    { _, hour, minute ->
                        val time = DateTime(item.timezone).withTime(hour, minute, 0, 0)
                        // The new time is shown at once, but the item's preSelectedValue is not
                        // changed here.
                        valueText.text = time.toString(DISPLAY)
                        // The reported time is today in the item's zone, with seconds and
                        // milliseconds at zero: picking 9:30 gives today at 09:30:00.000.
                        listener?.onItemAction(ClickedRecyclerItem(TimeFieldInputChanged(item.id, time), item))
                    },
                    initial.hourOfDay,
                    initial.minuteOfHour,
                    DateFormat.is24HourFormat(root.context),
                ).show()
            }
        }
    }

    companion object {
        private const val PATTERN = "HH:mm"
        private const val DISPLAY = "h:mm a"

        fun create(parent: ViewGroup): TimeFieldModuleItemViewHolder =
            TimeFieldModuleItemViewHolder(ItemTimeFieldModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
