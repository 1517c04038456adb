/*
 * Models each kind of service-request form input as an immutable data class under one sealed type,
 * and each class works out its own validity from its current value and optional rules. Text-like
 * fields check presence and character length, and group fields count selections. The number field
 * treats minLength and maxLength as numeric bounds. The companion's adjustDateRanges returns a
 * list in which every date field is a copy with a new selectable range and time zone, and every
 * other field is passed through as is.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateDateTimeRangeUseCase
import com.obvavan.mobile.redesign.serviceMenu.utils.roundUpToNearestFiveMinutes
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Base sealed class for all form fields in the service request system.
 * Each field type has its own data class with structured validation.
 */
sealed class ServiceRequestFormField {
    abstract val id: String
    /**
     * Each subclass computes this in a getter on every read, so it always reflects the current
     * value and is never stored.
     */
    abstract val isValid: Boolean

    /**
     * Text input field for basic text entry.
     */
    data class FSTextField(
        override val id: String,
        val label: String?,
        val value: String = "",
        val placeholder: String?,
        val validation: ServiceFieldValidation?,
        val error: String? = null,
        val isRequired: Boolean = false,
        val isEnabled: Boolean = true,
        val singleLine: Boolean = true,
        val minLines: Int = 1,
        val maxLines: Int = Int.MAX_VALUE,
        val heightDp: Int? = null
    ) : ServiceRequestFormField() {
        /**
         * With no validation the field is valid; the field's own isRequired flag is not consulted,
         * only the rules' isRequired. Example: minLength 3 and value "ab" gives length 2 < 3, so
         * the field is invalid.
         */
        override val isValid: Boolean
            get() {
                val rules = validation ?: return true
                val max = rules.maxLength
                val min = rules.minLength

                // Both bounds are inclusive: a value whose length equals maxLength still passes.
                return !(
                    (rules.isRequired && value.isEmpty()) ||
                    (min != null && value.length < min) ||
                    (max != null && value.length > max)
                )
            }
    }

    /**
     * Multi-line text variant that defaults to between 3 and 8 lines and uses the same length
     * rules as FSTextField.
     */
    data class FSTextAreaField(
        override val id: String,
        val label: String?,
        val value: String = "",
        val placeholder: String?,
        val validation: ServiceFieldValidation?,
        val error: String? = null,
        val isRequired: Boolean = false,
        val isEnabled: Boolean = true,
        val minLines: Int = 3,
        val maxLines: Int = 8,
    ) : ServiceRequestFormField() {
        override val isValid: Boolean
            get() {
                val rules = validation ?: return true
                val max = rules.maxLength
                val min = rules.minLength

                return !(
                    (rules.isRequired && value.isEmpty()) ||
                    (min != null && value.length < min) ||
                    (max != null && value.length > max)
                )
            }
    }

    /**
     * Dropdown selection field.
     */
    data class FSDropdownField(
        override val id: String,
        val label: String?,
        val options: List<String?>,
        val selectedOption: String? = null,
        val placeholder: String?,
        val validation: ServiceFieldValidation?,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        /**
         * A required dropdown needs a non-null, non-empty selection; the selection is not checked
         * against options.
         */
        override val isValid: Boolean
            get() = validation?.isRequired != true || !selectedOption.isNullOrEmpty()
    }

    /**
     * Radio button group field.
     */
    data class FSRadioGroupField(
        override val id: String,
        val label: String?,
        val options: List<String?>,
        val selectedIndex: Int? = null,
        val validation: ServiceFieldValidation?,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        /**
         * Only null is checked, so any index counts as a choice even if it is outside options.
         */
        override val isValid: Boolean
            get() = validation?.isRequired != true || selectedIndex != null
    }

    /**
     * Checkbox group field for multiple selections.
     */
    data class FSCheckboxGroupField(
        override val id: String,
        val label: String?,
        val options: List<String?>,
        val selectedStates: List<Boolean> = options.map { false },
        val validation: ServiceFieldValidation?,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        // minLength and maxLength are reused here as bounds on how many boxes are checked, not on
        // text length.
        override val isValid: Boolean
            get() {
                val rules = validation ?: return true
                // selectedStates defaults to one false entry per option, so a fresh group counts
                // 0. Example: with minLength 2, maxLength 3 and two boxes checked, the group is
                // valid.
                val selectedCount = selectedStates.count { it }
                return !(
                    (rules.isRequired && selectedCount == 0) ||
                    (rules.minLength?.let { selectedCount < it } == true) ||
                    (rules.maxLength?.let { selectedCount > it } == true)
                )
            }
    }

    /**
     * Date picker field.
     */
    data class FSDateField(
        override val id: String,
        val label: String?,
        val value: Instant? = null,
        val validation: ServiceFieldValidation?,
        val error: String? = null,
        val isRequired: Boolean = false,
        val isEnabled: Boolean = true,
        val minDate: Instant?,
        val maxDate: Instant? = null,
        val showNow: Boolean = false,
        val propertyTimeZone: TimeZone? = null,
        val isEarliestSelected: Boolean = false,
    ) : ServiceRequestFormField() {
        override val isValid: Boolean
            get() {
                // The local copy lets the compiler smart-cast the nullable property; only presence
                // is checked, not minDate or maxDate.
                val validationInstance = validation
                return validationInstance == null || !validationInstance.isRequired || value != null
            }
    }

    /**
     * Contact information field.
     */
    data class FSContactField(
        override val id: String,
        val label: String?,
        val value: String = "",
        val validation: ServiceFieldValidation?,
        val error: String? = null,
        val isRequired: Boolean = false,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        /**
         * Only emptiness is checked when required; there is no format check on the contact value.
         */
        override val isValid: Boolean
            get() = validation?.isRequired != true || value.isNotEmpty()
    }

    /**
     * Number input field.
     */
    data class FSNumberField(
        override val id: String,
        val label: String?,
        val value: String = "",
        val validation: ServiceFieldValidation?,
        val error: String? = null,
        val isRequired: Boolean = false,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        override val isValid: Boolean
            get() {
                // A value that does not parse as a number makes the field invalid even without
                // rules, so an empty value "" is invalid whether or not it is required.
                val number = value.toDoubleOrNull() ?: return false
                val rules = validation ?: return true

                // The parsed number is compared with the Int bounds. Example: minLength 1,
                // maxLength 10 and value "12.5" gives 12.5 > 10, so the field is invalid.
                return !(
                    (rules.isRequired && value.isBlank()) ||
                    (rules.minLength?.let { number < it } == true) ||
                    (rules.maxLength?.let { number > it } == true)
                )
            }
    }

    /**
     * Name field for names.
     */
    data class FSNameField(
        override val id: String,
        val label: String?,
        val value: String = "",
        val validation: ServiceFieldValidation?,
        val error: String? = null,
        val isRequired: Boolean = false,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        /**
         * Same rule as the contact field: it must be non-empty only when the rules say required.
         */
        override val isValid: Boolean
            get() = validation?.isRequired != true || value.isNotEmpty()
    }

    data class FSImageFieldUiModel(
        override val id: String,
        val label: String?,
        val value: String?,
        val validation: ServiceFieldValidation?,
        val uploadButtonText: String,
        val deleteButtonText: String
    ) : ServiceRequestFormField() {
        /**
         * The validation rules are ignored, so this field never blocks submission.
         */
        override val isValid: Boolean
            get() = true // Image fields are always valid
    }

    /**
     * Unit picker field for selecting a unit.
     */
    data class FSUnitPickerField(
        override val id: String = "unit_picker",
        val label: String,
        val options: ArrayList<UnitOption>,
        val selectedOption: UnitOption? = null,
        val placeholder: String?,
        val isRequired: Boolean = true,
        val errorMessage: String? = null,
        val isEnabled: Boolean = true
    ) : ServiceRequestFormField() {
        /**
         * Validity depends only on a selection being present; isRequired is not read.
         */
        override val isValid: Boolean
            get() = selectedOption != null
    }


    companion object {
        /**
         * Sets the selectable range and time zone of every date field from the stay's dates
         * and the given lead time in minutes.
         */
        fun adjustDateRanges(
            fields: List<ServiceRequestFormField>?,
            stay: DomainStay?,
            lastOrderTimeMinutes: Int?,
            calculateDateTimeRangeUseCase: CalculateDateTimeRangeUseCase
        ): List<ServiceRequestFormField>? {
            // A null list is passed straight back.
            if (fields == null) return fields
            // All date fields share one zone: the stay's property time zone if TimeZone.of accepts
            // it, otherwise the device default.
            val zone = stay?.propertyTimeZone?.let {
                runCatching { TimeZone.of(it) }.getOrNull()
            } ?: TimeZone.currentSystemDefault()
            // Only FSDateField entries are rewritten. The list keeps its size and order because
            // other fields map to themselves.
            val convertedFields = fields.map { field ->
                if (field !is FSDateField) return@map field

                // Using kotlinx-datetime
                val now: Instant = Clock.System.now()
                // A missing lead time means the earliest selectable moment is now itself.
                val orderTimeOffsetMinutes = lastOrderTimeMinutes ?: 0
                val earliestSelectable = now.plus(orderTimeOffsetMinutes.minutes)

                // Reservations use arrivalDate/departureDate, other stays parse their date strings
                val checkInDate: Instant? = when {
                    // Reservations give epoch milliseconds directly; other stays get whatever
                    // parseInstant returns for their date strings, and a missing string gives
                    // null.
                    stay is DomainReservation -> Instant.fromEpochMilliseconds(stay.arrivalDate.millis)
                    stay != null -> stay.arrivalString?.let {
                        calculateDateTimeRangeUseCase.parseInstant(it, zone)
                    }
                    else -> null
                }

                val checkOutDate: Instant? = when {
                    stay is DomainReservation -> Instant.fromEpochMilliseconds(stay.departureDate.millis)
                    stay != null -> stay.departureString?.let {
                        calculateDateTimeRangeUseCase.parseInstant(it, zone)
                    }
                    else -> null
                }

                // The stay-bounded range is used only when both the check-in and check-out
                // instants are known; otherwise the fallback branch applies.
                val (adjustedMin, adjustedMax) = if (checkInDate != null && checkOutDate != null) {
                    // The minimum is the later of now plus the lead time and check-in, so nothing
                    // before the guest arrives or inside the lead time is offered.
                    val minCandidate = if (earliestSelectable > checkInDate) earliestSelectable else checkInDate
                    // The value is stepped back one second before rounding to a five-minute mark
                    // in the property zone.
                    val roundedMin = (minCandidate - 1.seconds).roundUpToNearestFiveMinutes(zone)

                    // Only the calendar date of check-out in the property zone is kept; its time
                    // is replaced by 23:55, the last five-minute slot of that day.
                    val checkoutDateTime = checkOutDate.toLocalDateTime(zone).date
                    val endOfDay = LocalDateTime(
                        checkoutDateTime.year,
                        checkoutDateTime.monthNumber,
                        checkoutDateTime.dayOfMonth,
                        23,
                        55
                    ).toInstant(zone)
                    // When the rounded minimum falls after 23:55 on the check-out day, for example
                    // an order placed late on departure day, the maximum is clamped to the minimum
                    // so the range is never inverted.
                    val finalMax = if (endOfDay < roundedMin) roundedMin else endOfDay
                    roundedMin to finalMax
                } else {
                    // Without both stay dates, the minimum is the rounded lead-time moment and the
                    // maximum is an open window from now.
                    val roundedMin = earliestSelectable.roundUpToNearestFiveMinutes(zone)
                    // 30 days ahead
                    val defaultMax = now.plus(43200.minutes)
                    roundedMin to defaultMax
                }

                // copy keeps the current value and all other properties, so a previously chosen
                // value is not moved into the new range.
                field.copy(
                    minDate = adjustedMin,
                    maxDate = adjustedMax,
                    propertyTimeZone = zone,
                )
            }
            // The result has the same length and order as the input list.
            return convertedFields
        }
    }
}
