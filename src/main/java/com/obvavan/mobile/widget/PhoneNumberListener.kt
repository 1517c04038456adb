package com.obvavan.mobile.widget

/**
 * Receives phone-number input events; every state change reports validity and clear-field
 * together.
 */
interface PhoneNumberListener {

    fun onPhoneStateChanged(isValid: Boolean, isClearField: Boolean)

    fun onNumberSelected(country: String)

    fun onCallClicked()

    /** The field took focus again; nothing to do unless a screen shows something for it. */
    fun onFocusCleared() {}

    /** The field lost focus holding an invalid number: the same report as any invalid number. */
    fun onNotANumberEntered() = onCallClicked()

}
