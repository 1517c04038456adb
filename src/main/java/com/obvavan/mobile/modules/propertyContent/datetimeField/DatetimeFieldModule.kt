/*
 * Provides a date-and-time input for a request form as a page module. setupView reads a field
 * config to set the title, an optional Now/Schedule segmented control, the hint and the click
 * handlers. Tapping the input opens a date picker whose listener calls applySelectedDateTime,
 * which rounds and displays the chosen time, recomputes validity and notifies the delegate.
 * selectedDateTime is the state shared by validity, getFieldKeyValue and the request formatters.
 * The placeholder and background properties are read in setupView, and leadTime, arrivalDate,
 * departureDate and propertyTimeZone are read when the picker opens or a segment is chosen, so
 * callers should set them before those points.
 */
package com.obvavan.mobile.modules.propertyContent.datetimeField

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.databinding.ModuleDatetimeFieldBinding
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.utilities.LetterSpacingUtil
import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DatetimeFieldModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PageModule, KoinComponent {

    /**
     * Each dependency is resolved from Koin on first access, under a lock, and then reused.
     */
    private val textRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TextRepository>() }
    private val dateTimeFormatterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DateTimeFormatter>() }
    private val etaValidationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EtaValidation>() }

    private val textProvider: TextRepository
        get() = textRepositoryLazy.value

    private val dateTimeFormatter: DateTimeFormatter
        get() = dateTimeFormatterLazy.value

    private val etaValidation: EtaValidation
        get() = etaValidationLazy.value

    /**
     * Inflating with this as the parent and attach set to true means the child views exist once
     * construction finishes.
     */
    val binding: ModuleDatetimeFieldBinding = ModuleDatetimeFieldBinding.inflate(LayoutInflater.from(context), this, true)

    override val contentView: View
        get() = this

    override var moduleDelegate: PageModuleDelegate? = null
    /**
     * Null means nothing is chosen yet; choosing the Now segment sets it to minDate.
     */
    var selectedDateTime: DateTime? = null
    private var fieldConfig: DateTimeFieldConfig? = null
    var dateTimeBackground: Int? = null
    var dateTimeErrorBackground: Int? = null
    var dateTimePlaceholderText: String? = null
    /**
     * Stays false until setupView or a later validity update runs.
     */
    private var valid: Boolean = false
    /**
     * True only while segment index 0, the Now option, is selected.
     */
    var requestNow = false
    var departureDate: DateTime? = null
    var arrivalDate: DateTime? = null
    var leadTime = 0
    var propertyTimeZone: DateTimeZone? = null

    override fun setupView(fromRequestField: FieldConfig) {
        if (TextUtils.isEmpty(fromRequestField.label)) {
            binding.datetimeFieldTitle.hide()
        } else {
            // A required field gets an asterisk, for example "Arrival" becomes "Arrival*".
            binding.datetimeFieldTitle.setTextProcessed(fromRequestField.label.formatRequiredLabel(fromRequestField.validation?.required.unboxOrFalse()))
            binding.datetimeFieldTitle.show()
        }
        // Starts valid unless validation marks the field as required; a null validation
        // leaves the field valid, matching updateValidity.
        valid = fromRequestField.validation?.required != true
        if (fromRequestField is DateTimeFieldConfig) {
            this.fieldConfig = fromRequestField
            // With showNow set, the date input stays hidden until the user picks the Schedule
            // segment.
            if (fromRequestField.showNow) {
                val now = textProvider.getText("fstMakeRequest", "now")
                val scheduleTime = textProvider.getText("fstMakeRequest", "scheduleTime")
                binding.datetimeFieldSegmentedControl.setup(arrayListOf(now, scheduleTime))
                binding.datetimeFieldSegmentedControl.setClickListener {
                    onSegmentSelected()
                }
                binding.datetimeFieldSegmentedControl.show()
                binding.datetimeContainer.hide()
            } else {
                binding.datetimeFieldSegmentedControl.hide()
                binding.datetimeContainer.show()
            }
            // The hint is computed once here, so a dateTimePlaceholderText set after setupView has
            // no effect.
            val placeHolder = LetterSpacingUtil.addSpacing(dateTimePlaceholderText ?: textProvider.getText("fstMakeRequest", "dateTime"))
            binding.datetimeInputLayout.hint = placeHolder
            setDateTimeFieldBackground(dateTimeBackground)
            binding.datetimeEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    if (sequence?.length == 0) {
                        binding.datetimeInputLayout.hint = placeHolder
                    } else {
                        // The hint is uppercased while the input holds text and restored when the
                        // input is empty.
                        binding.datetimeInputLayout.hint = placeHolder?.uppercase()
                    }
                }
            })
            binding.datetimeEditText.setOnClickListener {
                showDatePicker()
            }
        }
    }

    private fun setDateTimeFieldBackground(backgroundColor: Int?) {
        binding.datetimeEditText.setBackgroundResource(backgroundColor ?: R.drawable.fs3_edit_text_selector)
    }

    fun onSegmentSelected() {

        // Nothing happens if no segment is selected.
        val currentIndex = binding.datetimeFieldSegmentedControl.selectedIndexArray.getOrNull(0) ?: return
        // Index 0 is Now because of the order the labels were given at setup.
        if (currentIndex == 0) {
            binding.datetimeContainer.hide()
            selectedDateTime = minDate
            updateValidity()
        } else {
            binding.datetimeContainer.show()
            selectedDateTime = null
            binding.datetimeEditText.setText(null)
            updateValidity()
        }
        requestNow = currentIndex == 0
        moduleDelegate?.validate()
    }

    // Valid when not required, or when a date before the day after departure has been selected
    fun updateValidity() {
        // The limit keeps the departure's time of day, for example: a departure at June 10 12:00
        // allows up to June 11 11:59; June 11 09:00 is valid, June 11 13:00 is not. When the field
        // is required and departureDate is null, it is invalid.
        valid = fieldConfig?.validation?.required != true ||
            (selectedDateTime != null && departureDate?.plusDays(1)?.isAfter(selectedDateTime!!.millis) == true)
    }

    fun showDatePicker() {
        // The picker opens on the current selection, or on the next available slot if there is
        // none.
        val dateTime = selectedDateTime ?: minDate
        val requestMinDate = minDate

        val onDateSetListener = DatetimeFieldDateSetListener(this, dateTime, requestMinDate)
        val datePickerDialog = DatePickerDialog(context, R.style.dialogTheme2, onDateSetListener, dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth)

        val timeZone = propertyTimeZone ?: DateTimeZone.getDefault()

        val minDateInMillis = requestMinDate.withTime(0, 0, 0, 0).withZone(timeZone).millis
        // The lower bound is whichever is earlier, today's midnight in the property zone or the
        // midnight of minDate.
        val datePickerMinDate = Math.min(DateTime(timeZone).withTime(0, 0, 0, 0).millis, minDateInMillis)
        val datePickerMaxDate = departureDate?.millis ?: 0L

        datePickerDialog.datePicker.minDate = datePickerMinDate
        // A null departure gives 0, and if the departure is not after the lower bound, the maximum
        // is pinned to the minimum so only one day can be chosen.
        if (datePickerMaxDate > datePickerMinDate) {
            datePickerDialog.datePicker.maxDate = datePickerMaxDate
        } else {
            datePickerDialog.datePicker.maxDate = datePickerMinDate
        }
        datePickerDialog.show()
        // Restores the normal background, clearing any error background left by an earlier
        // rejected pick.
        binding.datetimeEditText.setBackgroundResource(dateTimeBackground ?: R.drawable.fs3_edit_text_selector)
    }

    /**
     * The month is passed straight to the Joda DateTime constructor, which treats it as 1-based
     * (January is 1).
     */
    fun applySelectedDateTime(year: Int, month: Int, day: Int, minDate: DateTime, hour: Int, minute: Int) {
        val timeZone = propertyTimeZone ?: DateTimeZone.getDefault()
        val date = DateTime(year, month, day, hour, minute, timeZone)
        // A time earlier than minDate only shows the error background; the earlier selection,
        // validity and delegate are left unchanged.
        if (date.isBefore(minDate.millis)) {
            binding.datetimeEditText.setBackgroundResource(dateTimeErrorBackground ?: R.drawable.fs3_edit_text_error_background)
            return
        }

        // EtaValidation rounds the hour and minute and places the result on that day's midnight.
        val dateTime = EtaValidation.roundedEtaTime(date.hourOfDay, date.minuteOfHour, date.withTime(0, 0, 0, 0))

        selectedDateTime = dateTime
        // English locales get a fixed pattern such as "Jun 11 2024, 9:30 AM"; other locales get
        // Joda's short locale style.
        if (isEnglishLocale()) {
            binding.datetimeEditText.setText((dateTimeFormatter as DateTimeFormatterImpl).formatDateTime("MMM dd yyyy, h:mm a", dateTime))
        } else {
            val shortDateTime = DateTimeFormat.shortDateTime()
            binding.datetimeEditText.setText((dateTimeFormatter as DateTimeFormatterImpl).formatWithFormatter(dateTime, shortDateTime))
        }
        updateValidity()
        moduleDelegate?.validate()
    }

    /**
     * Returns the cached flag, which changes only in setupView, updateValidity and setValid.
     */
    override fun isValid2(): Boolean = valid

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    /**
     * Computed again on every read, so the picker bounds and the Now value follow the current
     * leadTime, arrivalDate and zone.
     */
    private val minDate: DateTime
        get() = (propertyTimeZone ?: DateTimeZone.getDefault()).let { timeZone ->
            DateUtil.getNextSlot(timeZone, leadTime, arrivalDate)
        }

    /**
     * With no selection the value is null; otherwise it is formatted in English as, for example,
     * "9:30 AM Tuesday, 11 Jun 2024".
     */
    override fun getFieldKeyValue(): Pair<String?, String?> {
            return Pair(fieldConfig?.label, selectedDateTime?.let { (dateTimeFormatter as DateTimeFormatterImpl).formatDateTimeInEnglish("h:mm a EEEE, d MMM YYYY", selectedDateTime!!) } ?: return Pair(fieldConfig?.label, null))
        }

    val formattedDateForRequest: String?
        get() = selectedDateTime?.run {
            // Prints the date in the selection's own zone, for example "2024-06-11".
            DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH).print(this)
        }

    val formattedTimeForRequest: String?
        get() = selectedDateTime?.run {
            // The ".000" and "Z" are literal text, and the time is printed in the selection's own
            // zone without conversion, so 14:30 prints as "14:30:00.000Z".
            DateTimeFormat.forPattern("HH:mm:ss.000'Z'").withLocale(Locale.ENGLISH).print(this)
        }

    companion object {
        fun String?.formatRequiredLabel(isRequired: Boolean): String {
            return if (isRequired) {
                "${this}*"
            } else {
                // When the label is not required, a null label becomes an empty string.
                this ?: ""
            }
        }
    }
}
