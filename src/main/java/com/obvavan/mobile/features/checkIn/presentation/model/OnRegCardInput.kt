/*
 * Checks the registration card's custom fields in list order, stopping at the first failing field
 * and adding an error action carrying its label. Only when every field passes is
 * NavigateToRegistrationCardActivityAction added, so at most one field error is raised per call.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldAdditionalValidationType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.CustomFieldValidationType

import java.util.ArrayList

internal data class OnRegCardInput(
    val customFields: ArrayList<CustomField>
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        // A non-Optional field fails when its value, looked up by label in regCardAdditionalInfo,
        // is absent or empty, or when its additional validation is Email and the value is not a
        // valid email; other additional types never fail. A required Email field holding "abc"
        // stops here.
        customFields.forEach { field ->
            if (field.validation != CustomFieldValidationType.Optional
                && (uiModel.regCardAdditionalInfo[field.label].orEmpty().isEmpty()
                        || (
                        field.additionalValidation != CustomFieldAdditionalValidationType.Null
                        && when (field.additionalValidation) {
                            CustomFieldAdditionalValidationType.Email -> !uiModel.regCardAdditionalInfo[field.label]
                                .orEmpty()
                                .isValidEmail()
                            else -> false
                        }
                        ))
            ) {
                return uiModel
                    .addActivityAction(ShowCustomFieldErrorActivityAction(field.label))
            }
        }

        return uiModel
            .addActivityAction(NavigateToRegistrationCardActivityAction)
    }
}
