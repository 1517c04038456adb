/*
 * A date-entry field for a property page. This FrameLayout inflates the date field layout into
 * itself and exposes the binding. A picker result goes to updateSelectedDate, which builds the
 * DateTime, writes it into the edit text as a medium date and, when a listener is set, clears the
 * error text and reports the date. setPreSelectedDate only sets the text and leaves
 * selectedDateTime as it was.
 */
package com.obvavan.mobile.modules.propertyContent.dateField

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.databinding.ModuleDateFieldBinding
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldBindListener
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldInputChanged
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDateFieldModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DateFieldModule(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0),
    KoinComponent {

    var moduleDelegate: PageModuleDelegate? = null
    val contentView: View = this

    /**
     * Only updateSelectedDate assigns this. It stays null until a date is picked.
     */
    var selectedDateTime: DateTime? = null
    var propertyTimeZone: DateTimeZone? = null

    private val dateTimeFormatter: DateTimeFormatter by inject()
    var dateTimeErrorBackground: Int? = null

    val binding: ModuleDateFieldBinding =
        LayoutInflater.from(context).inflate(R.layout.module_date_field, this, false).let {
            addView(it)
            ModuleDateFieldBinding.bind(it)
        }

    private var dateSelectedListener: DateSelectedListener? = null

    fun setDateSelectedListener(listener: DateSelectedListener) {
        dateSelectedListener = listener
    }

    fun setPreSelectedDate(date: String) {
        binding.dateEditText.setText(date)
    }

    fun setValid(valid: Boolean) {
    }

    companion object {
        // month is zero-based, as delivered by the date picker
        @JvmStatic
        fun updateSelectedDate(module: DateFieldModule, startYear: Int, month: Int, dayOfMonth: Int) {
            // The month is shifted by one. For example, picker values 2024, 0 and 15 give midnight
            // on 15 January 2024 in the default zone, not in propertyTimeZone.
            val time = DateTime(startYear, month + 1, dayOfMonth, 0, 0)
            module.selectedDateTime = time
            module.binding.dateEditText.setText(
                module.dateTimeFormatter.formatWithFormatter(
                    time,
                    DateTimeFormat.mediumDate()
                )
            )
            (module.dateSelectedListener as DateFieldBindListener?)?.apply {
                module.apply {
                    binding.errorText.text = null
                    binding.errorText.hide()
                }
                // A null item skips the event. The id is taken from uiModule, which is cast to
                // UiDateFieldModule.
                item?.onItemAction(
                    ClickedRecyclerItem(
                        DateFieldInputChanged(
                            itemId = (uiModule as UiDateFieldModule).id,
                            date = time

                        ),
                        null
                    )
                )
            }
        }
    }

}
