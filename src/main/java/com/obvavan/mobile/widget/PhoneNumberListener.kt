package com.obvavan.mobile.widget

/**
 * Receives phone-number input events; every state change reports validity and clear-field
 * together.
 */
interface PhoneNumberListener {

    fun onPhoneStateChanged(isValid: Boolean, isClearField: Boolean)

    fun onNumberSelected(country: String)

    fun onCallClicked()

}
