/*
 * Prefills the edit form by resetting the view model, validating the stored number against the
 * selected country and then choosing the phone type from the types still available. In an add flow
 * nothing happens.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.toContactTypeLabel

private suspend fun applyInitialValues(
    isEdit: Boolean,
    viewModel: EmCommPhoneViewModel,
    initialPhoneNumber: String,
    allTypes: List<String>,
    initialType: String,
    selectedCountry: MutableState<Country>,
    initialTypeKey: String?,
    usedTypeKeys: List<String>,
    content: State<UiEmCommResidenceInformationContent>
) {
    if (isEdit) {
        viewModel.resetForm()
        viewModel.validatePhoneNumber(initialPhoneNumber, selectedCountry.value)

        val availableTypes = allTypes.filter { typeKey ->
            val typeName = content.value.toContactTypeLabel(typeKey)
            // A type stays if its label equals initialTypeKey, or if its label exists and is not
            // in usedTypeKeys. With labels A (used) and B (unused) and initialTypeKey A, both
            // stay.
            typeName == initialTypeKey || (typeName != null && !usedTypeKeys.contains(typeName))
        }
        val idx = availableTypes.indexOf(initialType)
        viewModel.onPhoneTypeChanged(if (idx >= 0) availableTypes[idx] else initialType)
    }
}
