/*
 * A time-picker field that keeps the chosen time in selectedDateTime, shows it as "h:mm a" text
 * and formats it for requests as "HH:mm:ss.000'Z'". applySelectedTime places the picked hour and
 * minute on today's date in the property time zone and rounds the result through EtaValidation. It
 * then stores and displays the rounded time before calling the delegate's validate and the
 * TimeSelectedListener. setPreSelectedTime only fills the text field from a request-style string.
 * Both methods fall back to the device's default zone when propertyTimeZone is null.
 */
package com.obvavan.mobile.modules.propertyContent.timeField

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.databinding.ModuleTimeFieldBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.extensions.startOfDay
import com.obvavan.mobile.datamodule.extensions.withTimeOf
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.utilities.eta.EtaValidation
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class TimeFieldModule
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    // The binding is inflated without attaching, and the init block adds its root to this layout.
    val binding = ModuleTimeFieldBinding.inflate(LayoutInflater.from(context), this, false)

    var selectedDateTime: DateTime? = null
    var fieldConfig: DateTimeFieldConfig? = null
    val moduleView: TimeFieldModule = this
    val contentView: View get() = moduleView
    var moduleDelegate: PageModuleDelegate? = null
    var spareInteger: Int? = null
    var dateTimeErrorBackground: Int? = null
    var propertyTimeZone: DateTimeZone? = null
    private var timeSelectedListener: TimeSelectedListener? = null

    // Both are injected lazily through Koin, so they resolve on first use.
    private val dateTimeFormatter by inject<DateTimeFormatter>()
    private val etaValidation by inject<EtaValidation>()

    init {
        addView(binding.root)
    }

    val formattedTimeForRequest: String?
        get() {
            if (selectedDateTime != null) {
                // ".000" and the quoted Z are literal text, so the time prints in whatever zone
                // selectedDateTime carries: 14:30 gives "14:30:00.000Z".
                val formatter =
                    DateTimeFormat.forPattern(
                        "HH:mm:ss.000'Z'"
                    ).withLocale(Locale.ENGLISH)
                return formatter.print(selectedDateTime)
            }
            return null
        }

    fun setTimeSelectedListener(listener: TimeSelectedListener) {
        timeSelectedListener = listener
    }

    // Validity is not tracked for this field
    fun setValid(valid: Boolean) {}

    fun setPreSelectedTime(timeString: String){
        var displayTime = timeString
        // Any parse or format failure is swallowed, and the raw timeString is then shown
        // unchanged.
        try {
            val propertyTime = DateTime(propertyTimeZone ?: DateTimeZone.getDefault())
            val time = dateTimeFormatter.parseDateTimeWithPattern(timeString, "HH:mm:ss.000'Z'")
            val timeWithPropertyTime = propertyTime.withTimeOf(time)
            // Example: if parsing succeeds, "09:05:00.000Z" displays as "9:05 AM".
            displayTime = dateTimeFormatter.formatDateTime("h:mm a", timeWithPropertyTime)
        } catch (ignored: Exception) { }
        // Only the text changes here, and selectedDateTime keeps its previous value.
        binding.timeEditText.setText(displayTime)
    }

    fun applySelectedTime(dateTime: DateTime, hourOfDay: Int, minute: Int) {
        val timeZone = propertyTimeZone ?: DateTimeZone.getDefault()
        val current = DateTime().withZone(timeZone)
        // The picked hour and minute are placed on today's date in the chosen zone.
        val selected = current.startOfDay().withTime(LocalTime(hourOfDay,minute))
        val roundedTime = with(EtaValidation) {
            roundedEtaTime(
                selected.hourOfDay,
                selected.minuteOfHour,
                selected.startOfDay()
            )
        }
        // The rounded time is stored and shown before the delegate and listener run, so any read
        // of this module during those calls gets the rounded value rather than the raw pick.
        selectedDateTime = roundedTime
        binding.timeEditText.setText(dateTimeFormatter.formatDateTime("h:mm a", roundedTime))

        val minimumTime = DateTime()
        val isValid = if (fieldConfig?.validation?.required == true) {
            selectedDateTime?.isAfter(minimumTime)
        } else {
            true
        }
        moduleDelegate?.validate()
        // The listener receives the same rounded value that selectedDateTime now holds.
        timeSelectedListener?.onItemAction(roundedTime)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
