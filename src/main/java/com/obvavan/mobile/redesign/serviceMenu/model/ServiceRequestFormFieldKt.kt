/*
 * Draws one service-request form field by switching on its subtype and building the matching
 * widget's UI model from the field's own data. Every user change goes back through the single
 * onAction callback, paired with the field it came from. Text-like subtypes all use FormTextField
 * and differ only in keyboard, line and IME settings. The date branch turns stored values into
 * Joda times in the property's zone and builds its radio options, the image branch decodes Base64
 * first, and the unit picker maps a chosen unit number back to its unit object. Nothing is stored
 * here, so the caller must pass in updated fields to show changes.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.obvavan.mobile.redesign.serviceMenu.extensions.formatUpperCase
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.FSImageFieldView
import com.obvavan.mobile.redesign.serviceMenu.utils.toJodaDateTime
import com.obvavan.mobile.widget.compose.FSDateField
import com.obvavan.mobile.widget.compose.FSDateFieldUiModel
import com.obvavan.mobile.widget.compose.FSDateFormat
import com.obvavan.mobile.widget.compose.FSDateRadioOption
import com.obvavan.mobile.widget.compose.FSDateRadioOptionType
import com.obvavan.mobile.widget.compose.FSDropdownField
import com.obvavan.mobile.widget.compose.FSDropdownFieldUiModel
import com.obvavan.mobile.widget.compose.FSTextFieldUiModel
import com.obvavan.mobile.widget.compose.FSVerticalCheckboxGroup
import com.obvavan.mobile.widget.compose.FSVerticalCheckboxGroupUiModel
import com.obvavan.mobile.widget.compose.FormTextField
import com.obvavan.mobile.widget.compose.RadioGroup
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Renders the receiver field as a composable and sends each edit to onAction together with a
 * field. isDoneAction and onDone only affect the keyboard of the text-based fields, and
 * dateFieldLabels only affects the date field.
 */
@Composable
fun ServiceRequestFormField.RenderField(
    onAction: (ServiceRequestFormField, Any?) -> Unit,
    currentDateValue: Int? = null,
    dateFieldLabels: DateFieldLabels? = null,
    onDone: (() -> Unit)? = null,
    isDoneAction: Boolean = false
) {
    // A caller marks the last field with isDoneAction so its keyboard shows Done, while earlier
    // fields show Next. The text area ignores this value and always uses Default.
    val imeAction = if (isDoneAction) ImeAction.Done else ImeAction.Next
    // Binding this to field lets each branch use smart-cast members. A subtype with no branch
    // below renders nothing.
    when (val field = this) {
        is ServiceRequestFormField.FSTextField -> {
            // The required marker on the label comes from validation, while the isRequired flag
            // comes from field.isRequired.
            val uiModel = FSTextFieldUiModel(
                id = field.id,
                label = field.label?.let {
                    // A null label stays null, so the widget gets no label. When validation is
                    // missing, the star flag passed is null.
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                value = field.value,
                placeholder = field.placeholder,
                error = field.error,
                isRequired = field.isRequired,
                isEnabled = field.isEnabled,
                singleLine = field.singleLine,
                minLines = field.minLines,
                maxLines = field.maxLines,
                heightDp = field.heightDp,
                imeAction = imeAction
            )
            // Each new text value is sent with the unchanged field, so the caller decides how to
            // store it.
            FormTextField(
                uiModel,
                { value -> onAction(field, value) },
                Modifier,
                onDone
            )
        }
        is ServiceRequestFormField.FSDropdownField -> {
            // Here required comes only from validation and defaults to false without it.
            // errorMessage is always null, so this branch never shows an error.
            val uiModel = FSDropdownFieldUiModel(
                id = field.id,
                label = field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                options = field.options,
                selectedOption = field.selectedOption,
                placeholder = field.placeholder,
                isRequired = field.validation?.isRequired ?: false,
                errorMessage = null,
                isEnabled = field.isEnabled
            )
            FSDropdownField(
                uiModel,
                { value -> onAction(field, value) }
            )
        }
        is ServiceRequestFormField.FSCheckboxGroupField -> {
            // Null option texts become empty strings, so the group always gets non-null labels.
            val uiModel = FSVerticalCheckboxGroupUiModel(
                id = field.id,
                options = field.options.map { it.orEmpty() },
                selectedStates = field.selectedStates,
                label = field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                isEnabled = field.isEnabled,
                isRequired = field.validation?.isRequired ?: false
            )
            FSVerticalCheckboxGroup(
                uiModel,
                { id, value -> onAction(field, value) },
                Modifier
            )
        }
        is ServiceRequestFormField.FSRadioGroupField -> {
            // Arguments are positional: id, option texts, selected index, label, enabled flag,
            // required flag and change callback.
            RadioGroup(
                field.id,
                field.options.map { it.orEmpty() },
                field.selectedIndex,
                field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                field.isEnabled,
                field.validation?.isRequired ?: false,
                { value -> onAction(field, value) }
            )
        }
        is ServiceRequestFormField.FSDateField -> {
            // Parse the property's IANA timezone for dates
            val jodaTz = field.propertyTimeZone?.let {
                // An unknown zone ID makes forID throw, and the field falls back to UTC. A field
                // with no zone at all uses the device default instead. For example, a bad ID gives
                // UTC and a null zone gives the phone's local zone.
                try { DateTimeZone.forID(it.id) }
                catch (e: Exception) { DateTimeZone.UTC }
            } ?: DateTimeZone.getDefault()

            // A field with no value gives a null dateValue, and every option below then shows the
            // plain subtitle.
            val dateValue = field.value?.toJodaDateTime(jodaTz)
            // Each label falls back to a fixed English text when dateFieldLabels or that entry is
            // null.
            val scheduleLaterSub = dateFieldLabels?.scheduleSubtitle ?: "Choose a time"
            val editLabel = dateFieldLabels?.editLabel ?: "EDIT"
            val nowTitle = dateFieldLabels?.nowLabel ?: "Earliest Available"
            val scheduleLaterTitle = dateFieldLabels?.scheduleTitle ?: "Schedule for later"

            // Without showNow, only the ScheduleLater option is offered. With it,
            // EarliestAvailable comes first. The chosen date and the edit action appear only when
            // a date exists and earliest is not selected. Otherwise the option shows the subtitle
            // and has no action.
            val radioOptions = if (!field.showNow) {
                listOf(
                    FSDateRadioOption(
                        type = FSDateRadioOptionType.ScheduleLater,
                        title = scheduleLaterTitle,
                        description = if (dateValue != null && !field.isEarliestSelected) dateValue.toString(DateTimeFormat.forPattern(FSDateFormat.FULL.pattern)) else scheduleLaterSub,
                        clickableAction = if (dateValue != null && !field.isEarliestSelected) editLabel else null
                    )
                )
            } else {
                listOf(
                    FSDateRadioOption(
                        type = FSDateRadioOptionType.EarliestAvailable,
                        title = nowTitle,
                        description = null,
                        clickableAction = null
                    ),
                    FSDateRadioOption(
                        type = FSDateRadioOptionType.ScheduleLater,
                        title = scheduleLaterTitle,
                        description = if (dateValue != null && !field.isEarliestSelected) dateValue.toString(DateTimeFormat.forPattern(FSDateFormat.FULL.pattern)) else scheduleLaterSub,
                        clickableAction = if (dateValue != null && !field.isEarliestSelected) editLabel else null
                    )
                )
            }

            // The value is cleared only when earliest is selected and showNow is on. For example,
            // with showNow false, isEarliestSelected true and a stored date, the widget still gets
            // the date while the option text shows the subtitle.
            val uiModel = FSDateFieldUiModel(
                id = field.id,
                label = field.label?.formatUpperCase(addStar = field.validation?.isRequired),
                value = if (field.isEarliestSelected && field.showNow) null else dateValue,
                isRequired = field.isRequired,
                isEnabled = field.isEnabled,
                minDate = field.minDate?.toJodaDateTime(jodaTz),
                maxDate = field.maxDate?.toJodaDateTime(jodaTz),
                showNow = field.showNow,
                radioOptions = radioOptions,
                isEarliestSelected = field.isEarliestSelected,
                timeZone = jodaTz
            )
            // Whatever the date widget reports, a date or a choice, goes to onAction unchanged.
            FSDateField(
                uiModel,
                { selectedDate -> onAction(field, selectedDate) },
                Modifier
            )
        }
        is ServiceRequestFormField.FSTextAreaField -> {
            // A text area is always multi-line and uses ImeAction.Default, so its Enter key is not
            // tied to isDoneAction. No heightDp is passed here, unlike the plain text field.
            val uiModel = FSTextFieldUiModel(
                id = field.id,
                label = field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                value = field.value,
                placeholder = field.placeholder,
                error = field.error,
                isRequired = field.isRequired,
                isEnabled = field.isEnabled,
                singleLine = false,
                minLines = field.minLines,
                maxLines = field.maxLines,
                imeAction = ImeAction.Default
            )
            FormTextField(
                uiModel,
                { value -> onAction(field, value) },
                Modifier,
                onDone
            )
        }
        is ServiceRequestFormField.FSContactField -> {
            // A contact field gets a phone keyboard. No placeholder is passed, so one set on the
            // field is not shown.
            val uiModel = FSTextFieldUiModel(
                id = field.id,
                label = field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                value = field.value,
                error = field.error,
                isRequired = field.isRequired,
                isEnabled = field.isEnabled,
                singleLine = false,
                keyboardType = KeyboardType.Phone,
                imeAction = imeAction
            )
            FormTextField(
                uiModel,
                { value -> onAction(field, value) },
                Modifier,
                onDone
            )
        }
        is ServiceRequestFormField.FSNameField -> {
            // A name field uses the default keyboard and, like contact, passes no placeholder.
            val uiModel = FSTextFieldUiModel(
                id = field.id,
                label = field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                value = field.value,
                error = field.error,
                isRequired = field.isRequired,
                isEnabled = field.isEnabled,
                singleLine = false,
                imeAction = imeAction
            )
            FormTextField(
                uiModel,
                { value -> onAction(field, value) },
                Modifier,
                onDone
            )
        }
        is ServiceRequestFormField.FSNumberField -> {
            // A number field is single-line with a number keyboard. The value is still forwarded
            // as the text the widget emits.
            val uiModel = FSTextFieldUiModel(
                id = field.id,
                label = field.label?.let {
                    it.formatUpperCase(
                        addStar = field.validation?.isRequired
                    )
                },
                value = field.value,
                error = field.error,
                isRequired = field.isRequired,
                isEnabled = field.isEnabled,
                singleLine = true,
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            )
            FormTextField(
                uiModel,
                { value -> onAction(field, value) },
                Modifier,
                onDone
            )
        }
        is ServiceRequestFormField.FSImageFieldUiModel -> {
            // Invalid Base64 data leaves the preview empty
            val decodedImageData = field.value?.let {
                // A null value gives null data without trying to decode. NO_WRAP is the flag
                // passed to the decoder.
                try {
                    Base64.decode(
                        it, Base64.NO_WRAP
                    )
                } catch (exception: IllegalArgumentException) {
                    null
                }
            }
            // The image view reports its own updated field and action type, and these are
            // forwarded as they are. Other branches always pass the original field instead.
            FSImageFieldView(
                field,
                decodedImageData,
                Modifier,
                { updatedField, actionType ->
                    onAction(
                        updatedField, actionType
                    )
                }
            )
        }
        is ServiceRequestFormField.FSUnitPickerField -> {
            // The id is fixed, and the picker is always required and enabled whatever the field
            // says. The label is passed without star formatting.
            val uiModel = FSDropdownFieldUiModel(
                id = "unit_picker",
                label = field.label,
                options = field.options.map { it.unitNumber },
                selectedOption = field.selectedOption?.unitNumber,
                placeholder = field.placeholder,
                isRequired = true,
                errorMessage = field.errorMessage,
                isEnabled = true
            )
            FSDropdownField(
                uiModel,
                { value ->
                    val selectedUnit = field.options.find { it.unitNumber == value }
                    // The first unit whose number matches is sent. If none matches, null is sent.
                    // With two units both numbered 4B, picking 4B always sends the first one.
                    onAction(field, selectedUnit)
                },
                Modifier
            )
        }
    }
}
