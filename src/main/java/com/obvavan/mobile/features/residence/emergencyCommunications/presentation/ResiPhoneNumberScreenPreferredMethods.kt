/*
 * Sets the contact-method checkboxes. In edit mode they come from a comma-separated string.
 * Otherwise every field is cleared and the view model is reset.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState

private suspend fun applyPreferredMethods(
    isEdit: Boolean,
    initialPreferredMethods: String,
    viewModel: EmCommPhoneViewModel,
    smsAssigned: Boolean,
    phoneCallChecked: MutableState<Boolean>,
    smsChecked: MutableState<Boolean>,
    phoneNumber: MutableState<String>,
    type: MutableState<String>
) {
    if (isEdit) {
        // Matching ignores case and surrounding spaces, so " call, Sms" ticks both boxes. An empty
        // string gives one empty entry and ticks neither.
        val methods = initialPreferredMethods
            .split(",")
            .map { it.trim().uppercase() }

        phoneCallChecked.value = methods.contains("call".uppercase())
        smsChecked.value = methods.contains("sms".uppercase())

        viewModel._hasSmsOptIn.value = smsChecked.value
        viewModel.updateFormState()
        viewModel.onOptInChanged(smsChecked.value, smsAssigned)
    } else {
        phoneNumber.value = ""
        type.value = ""
        phoneCallChecked.value = false
        smsChecked.value = false
        viewModel.resetForm()
    }
}
