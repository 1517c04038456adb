/*
 * Builds the lazy list for a service request form. It is passed where a LazyListScope lambda is
 * expected and adds three fixed header items, then one row per form field, then the unit picker.
 * The same uiModel, callbacks and focus manager are captured at construction and given to every
 * row.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.focus.FocusManager
import com.obvavan.mobile.redesign.serviceMenu.model.DateFieldLabels
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel

class ServiceRequestFormLazyContent(
    val uiModel: ServiceRequestFormUiModel,
    val onItemAction: (ServiceRequestFieldType?, ServiceRequestFormViewModel.Action) -> Unit,
    val dateLabels: DateFieldLabels,
    val onSubmit: () -> Unit,
    val focusManager: FocusManager
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item { ServiceRequestFormItem(uiModel, ServiceRequestFormItem.TitleSection) }

            item { ServiceRequestFormItem(uiModel, ServiceRequestFormItem.InstructionSection) }

            item { ServiceRequestFormItem(uiModel, ServiceRequestFormItem.SubtitleSection) }

            // When fields is null, no field rows are added, but the headers and the unit picker
            // still appear.
            uiModel.fields?.let { fields ->
                itemsIndexed(fields) { index, field ->
                    ServiceRequestFormFieldItem(
                        index = index,
                        field = field,
                        fields = fields,
                        onItemAction = onItemAction,
                        uiModel = uiModel,
                        dateLabels = dateLabels,
                        onSubmit = onSubmit,
                        focusManager = focusManager
                    )
                }
            }
            // Keying the picker by the selected unit id gives it a new item identity whenever the
            // selection changes, so its remembered state starts over. For example, unit id 7 gives
            // the key unit_picker_7, and no selection gives unit_picker_empty.
            val pickerKey = uiModel.unitPickerField?.selectedOption?.unitId ?: "empty"
            item(key = "unit_picker_$pickerKey") {
                ServiceRequestUnitPicker(uiModel, onItemAction)
            }
        }
    }
}
