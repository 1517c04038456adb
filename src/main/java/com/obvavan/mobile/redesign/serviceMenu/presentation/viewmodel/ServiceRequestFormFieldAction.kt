/*
 * Defines the closed set of edits a service request form field can emit, one data class per field
 * kind, each carrying only the new value, so a when over it can be exhaustive.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.UnitOption
import kotlinx.datetime.Instant

sealed interface ServiceRequestFormFieldAction {
    data class FSTextAction(val value: String) : ServiceRequestFormFieldAction
    data class FSDropdownAction(val selected: String) : ServiceRequestFormFieldAction
    data class FSDateTimeAction(val value: Instant, val isEarliest: Boolean) :
        ServiceRequestFormFieldAction

    /**
     * Names the option by its position and carries its new checked state.
     */
    data class FSCheckboxAction(val index: Int, val checked: Boolean) : ServiceRequestFormFieldAction
    data class FSRadioAction(val selectedIndex: Int) : ServiceRequestFormFieldAction
    data class FSImageAction(val imageBase64: String?) : ServiceRequestFormFieldAction
    data class FSUnitPickerAction(val selectedUnit: UnitOption) : ServiceRequestFormFieldAction
}
