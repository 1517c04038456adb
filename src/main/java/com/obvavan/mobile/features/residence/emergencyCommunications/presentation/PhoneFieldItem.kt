/*
 * Renders the phone-number row of a lazy list as a floating-label phone field with a country
 * picker. Edits go through FieldChangeHandler mode 3, so each change forwards the text and marks
 * isInteracted true.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage.FloatingLabelPhoneField

class PhoneFieldItem(
    val phone: String,
    val onPhoneChange: (String) -> Unit,
    val residenceInfo: UiEmCommResidenceInformationContent?,
    val country: Country,
    val onCountrySelected: (Country) -> Unit,
    val formState: PhoneFormState,
    val isInteracted: MutableState<Boolean>,
    val isFocusedState: MutableState<Boolean>
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun LazyItemScope.invoke() {
        // The handler is keyed on onPhoneChange, so a new callback builds a new handler. The
        // unchecked casts hold because mode 3 only passes Strings on and writes a Boolean into the
        // state.
        val function = remember(onPhoneChange) {
            FieldChangeHandler(
                onPhoneChange as (Any?) -> Unit,
                isInteracted as MutableState<Any?>,
                3
            )
        }
        var phoneLabel = residenceInfo?.phoneNumber
        // When the label text is missing, the field still shows the required marker on its own,
        // because the label is the text followed by an asterisk.
        if (phoneLabel == null) {
            phoneLabel = ""
        }
        // A format error from formState comes first. Otherwise, a field that is focused, still
        // blank and not yet typed in shows the residence validPhone hint.
        FloatingLabelPhoneField(
            value = phone,
            onValueChange = function,
            label = "$phoneLabel*",
            selectedCountry = country,
            onCountrySelected = onCountrySelected,
            isError = !formState.isNumberValid || (isFocusedState.value && !isInteracted.value && phone.isBlank()),
            error = if (!formState.isNumberValid) formState.numberError else (if (isFocusedState.value && !isInteracted.value && phone.isBlank()) residenceInfo?.validPhone else null),
            focused = isFocusedState.value && phone.isBlank()
        )
    }
}
