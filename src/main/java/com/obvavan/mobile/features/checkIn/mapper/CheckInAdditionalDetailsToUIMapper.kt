package com.obvavan.mobile.features.checkIn.mapper

import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldValidationType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class CheckInAdditionalDetailsToUIMapper(private val textRepository: TextRepository) {

    companion object {
        /**
         * Keeps the fields whose validation matches [validationType], plus those that are
         * 'Optional' or 'RequiredBoth'.
         */
        fun filterByValidation(customFields: List<CustomField>, validationType: CustomFieldValidationType): ArrayList<CustomField> {
           // Always returns a new list, so changing the result never touches the caller's list. An
           // empty input gives an empty list.
           return  arrayListOf<CustomField>().apply {
                customFields.forEach { field ->
                    if (field.validation == validationType || field.validation == CustomFieldValidationType.Optional || field.validation == CustomFieldValidationType.RequiredBoth) {
                        // Input order is kept and duplicates are not removed.
                        add(field)
                    }
                }
            }
        }
    }
}
