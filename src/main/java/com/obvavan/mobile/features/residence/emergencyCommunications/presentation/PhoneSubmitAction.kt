/*
 * Handles the phone form's submit. Without a country prefix it only runs the view model's
 * validation, records the chosen type and clears focus. With a prefix it normalizes the number and
 * checks it; if the number is valid, it saves the contact with whichever of call and sms are
 * switched on.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill.toContactTypeLabel
import com.obvavan.mobile.utilities.FSPhoneNumberUtil

import java.util.Locale

class PhoneSubmitAction(
    val hasCountryPrefix: Boolean,
    val viewModel: EmCommPhoneViewModel,
    val focusManager: FocusManager,
    val isPreferredMethodRequired: Boolean,
    val allowedLabels: List<String>,
    val isNewContact: Boolean,
    val contactId: String?,
    val countryState: MutableState<Country>,
    val residenceInfoState: MutableState<UiEmCommResidenceInformationContent?>,
    val callEnabledState: MutableState<Boolean>,
    val smsEnabledState: MutableState<Boolean>
) : Function2<String, String, Unit> {


    override fun invoke(phone: String, selectedLabel: String) {
        if (!hasCountryPrefix) {
            viewModel.validatePhoneNumber(phone, countryState.value)
            viewModel.onPhoneTypeChanged(selectedLabel)
            focusManager.clearFocus()

            // Puts a method error on the form state, using the localized selectPreferredMethod
            // text when residence info is loaded.
            if (!isPreferredMethodRequired) {
                viewModel._formState.value = viewModel._formState.value.copy(
                    isMethodValid = false,
                    methodError = residenceInfoState.value?.selectPreferredMethod ?: "Please select a preferred method."
                )
            }
            return
        }

        val trim = phone.trim().removePrefix("+")
        // Strips a leading plus and then the country's digits. With prefix +1, the input
        // +15551234567 becomes 5551234567 and fullNumber becomes +15551234567; a number typed
        // without the prefix is left as it is.
        val phoneNumber: String = trim.removePrefix(countryState.value.mPhonePrefix.replace("+", ""))
        val fullNumber = countryState.value.mPhonePrefix + phoneNumber
        // The selected label must also be one of allowedLabels. An invalid result saves nothing
        // and reports nothing from here.
        val isValid = phoneNumber.isNotBlank() && FSPhoneNumberUtil.isValidNumber(fullNumber, countryState.value.mCode) && allowedLabels.indexOf(
            selectedLabel
        ) >= 0
        // Methods are added in call-then-sms order, so both switched on gives call, sms, and
        // neither gives an empty list.
        val methods: MutableList<String> = arrayListOf()
        if (callEnabledState.value) {
            methods.add("call")
        }
        if (smsEnabledState.value) {
            methods.add("sms")
        }
        val contactMethods: List<String> = methods.toList()
        if (isValid) {
            var type: String = selectedLabel
            // The stored type is the lowercased contact-type label when toContactTypeLabel finds
            // one; otherwise it is the selected label unchanged.
            var typeLabel = residenceInfoState.value.toContactTypeLabel(selectedLabel)
            if (typeLabel != null) {
                typeLabel = typeLabel.lowercase(Locale.ROOT)
            }
            if (typeLabel != null) {
                type = typeLabel
            }
            // New and existing contacts are both saved with the stripped number and contactId.
            val phoneNumberPrefix: String = countryState.value.mPhonePrefix
            viewModel.saveContact(contactId, phoneNumber, type, phoneNumberPrefix, contactMethods)
        }

    }
}
