/*
 * Turns web check-in content into recycler rows for the additional-details form. The companion
 * filter picks the registration-card custom fields that apply to one validation type, and
 * buildUiItems turns each kept field, in list order, into a dropdown or a text input. A field is
 * marked required unless its validation is Optional, so RequiredBoth fields and fields matching
 * the requested type come out required.
 */
package com.obvavan.mobile.features.checkIn.mapper

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldValidationType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.WebCheckInContent
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.adapter.UiStyleableInputText
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.modules.FsModuleStyle

class CheckInAdditionalDetailsToUIMapper(private val textRepository: TextRepository) {

    /**
     * One row per registration-card field that [validation] asks for: a dropdown of the field's
     * options or a text input, each with the field's label as its id.
     */
    fun buildUiItems(content: WebCheckInContent, validation: CustomFieldValidationType): List<StringIdRecyclerItem> =
        filterByValidation(content.registrationCard.customFields, validation).map { field ->
            when (field.type) {
                // A preSelectedPosition of -1 starts the dropdown with no option chosen.
                CustomFieldType.Dropdown -> UiDropdownFieldModule(
                    id = field.label,
                    preSelectedPosition = -1,
                    style = FsModuleStyle.Light,
                    config = DropdownFieldConfig().apply {
                        label = field.label
                        // Only the option titles are passed on, so an empty option list yields a
                        // dropdown with no choices.
                        options = field.options.map { it.title }
                        // For example, a RequiredBoth field builds FieldValidation(true), while an
                        // Optional field builds FieldValidation(false).
                        this.validation = FieldValidation(field.validation != CustomFieldValidationType.Optional)
                    },
                )
                // The label goes in as both of the first two arguments, and the required flag
                // comes last, set by the same rule as the dropdown.
                CustomFieldType.TextField -> UiStyleableInputText(
                    field.label,
                    field.label,
                    FsModuleStyle.Light,
                    field.validation != CustomFieldValidationType.Optional,
                )
            }
        }

    companion object {
        /**
         * Keeps the fields whose validation matches [validationType], plus those that are
         * 'Optional' or 'RequiredBoth'.
         */
        fun filterByValidation(customFields: List<CustomField>, validationType: CustomFieldValidationType): ArrayList<CustomField> {
           // Builds a fresh list on each call and keeps the input order, so an empty input gives
           // an empty list. A field whose validation is some other type than the one requested is
           // dropped, unless it is Optional or RequiredBoth.
           return  arrayListOf<CustomField>().apply {
                customFields.forEach { field ->
                    if (field.validation == validationType || field.validation == CustomFieldValidationType.Optional || field.validation == CustomFieldValidationType.RequiredBoth) {
                        add(field)
                    }
                }
            }
        }
    }
}
