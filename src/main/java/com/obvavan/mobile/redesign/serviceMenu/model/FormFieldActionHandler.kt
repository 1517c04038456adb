/*
 * Turns raw input from one form field into a call on onAction, with a field id and a typed
 * ServiceRequestFormFieldAction. The handler is itself an (Any?) -> Unit function, so it can be
 * passed directly as a value callback. kind picks the branch, and each branch casts both value and
 * field to the types it expects, so kind and field must match or the cast throws
 * ClassCastException.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction

/**
 * Forwards the input of a form field to [onAction]; [kind] selects which field type [field] is.
 */
class FormFieldActionHandler(
    val onAction: ((String, ServiceRequestFormFieldAction) -> Unit)?,
    val field: ServiceRequestFormField,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Fixes kind at 2, the unit-picker branch, so field must be an FSUnitPickerField.
     */
    constructor(
        field: ServiceRequestFormField,
        onAction: ((String, ServiceRequestFormFieldAction) -> Unit)?,
    ) : this(onAction, field, 2)

    override fun invoke(value: Any?) {
        // Kinds 0, 1, 5, 6 and else all wrap a String in FSTextAction and differ only in the field
        // subtype whose id they read. Any kind outside 0–6 falls to else and needs an FSNameField.
        when (kind) {
            0 -> {
                val text = value as String
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSTextField).id, ServiceRequestFormFieldAction.FSTextAction(text)
                )
            }
            1 -> {
                val text = value as String
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSNumberField).id, ServiceRequestFormFieldAction.FSTextAction(text)
                )
            }
            2 -> {
                val selectedUnitNumber = value as String
                // The first option whose unitNumber equals value wins, e.g. value "12" with
                // options "11" and "12" selects the second.
                val option = (field as ServiceRequestFormField.FSUnitPickerField).options
                    .firstOrNull { it.unitNumber == selectedUnitNumber }
                // When no option matches, onAction is not called at all.
                if (option != null) {
                    // Sends the fixed key "unit_picker" rather than an id read from field.
                    onAction?.invoke(
                        "unit_picker",
                        ServiceRequestFormFieldAction.FSUnitPickerAction(option),
                    )
                }
            }
            3 -> {
                val text = value as String
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSDropdownField).id, ServiceRequestFormFieldAction.FSDropdownAction(text)
                )
            }
            4 -> {
                // This is the only branch that expects an Int, the selected index, rather than a
                // String.
                val selectedIndex = value as Int
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSRadioGroupField).id, ServiceRequestFormFieldAction.FSRadioAction(selectedIndex)
                )
            }
            5 -> {
                val text = value as String
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSTextAreaField).id, ServiceRequestFormFieldAction.FSTextAction(text)
                )
            }
            6 -> {
                val text = value as String
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSContactField).id, ServiceRequestFormFieldAction.FSTextAction(text)
                )
            }
            else -> {
                val text = value as String
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSNameField).id, ServiceRequestFormFieldAction.FSTextAction(text)
                )
            }
        }
    }
}
