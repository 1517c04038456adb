/*
 * A one-argument callback whose behaviour depends on kind: 0 treats the value as a phone type
 * string, stores it, notifies the view model and sets valueState to false. Any other kind treats
 * it as a Country, stores it and revalidates the number held in valueState.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.MutableState
import com.obvavan.mobile.datamodule.data.db.model.Country

class PhoneFieldCallback(
    val viewModel: EmCommPhoneViewModel,
    val fieldState: MutableState<Any?>,
    val valueState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val newType = p1 as String
                fieldState.value = newType
                viewModel.onPhoneTypeChanged(newType)
                valueState.value = false
            }
            else -> {
                val newCode = p1 as Country
                fieldState.value = newCode
                // valueState must hold a String here; any other value throws ClassCastException.
                val currentValue = valueState.value as String
                viewModel.validatePhoneNumber(currentValue, newCode)
            }
        }
    }
}
