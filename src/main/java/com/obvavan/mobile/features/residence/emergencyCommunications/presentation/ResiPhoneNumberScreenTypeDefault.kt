package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState

/**
 * Auto-selects the only type key when there is exactly one available, this is an add flow
 * and no type has been chosen yet.
 */
private suspend fun applyDefaultPhoneType(
    isEdit: Boolean,
    types: List<String>,
    viewModel: EmCommPhoneViewModel,
    type: MutableState<String>
) {
    // An edit, several types or a type already chosen leaves the field untouched; an empty list
    // never selects.
    if (!isEdit && types.size == 1 && type.value.isEmpty()) {
        type.value = types.first()
        viewModel.onPhoneTypeChanged(types.first())
    }
}
