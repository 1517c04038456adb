/*
 * On each edit, clears the field's error look and reports the number to the listener: an invalid
 * number calls onCallClicked, and a valid one calls onNumberSelected with the formatted number.
 */
package com.obvavan.mobile.widget

import com.obvavan.style.utilities.listeners.SimpleTextWatcher

class PhoneViewTextWatcher(private val phoneView: PhoneView) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        phoneView.resetErrorState()

        if (phoneView.isPhoneNumberInvalid()) {
            phoneView.phoneNumberListener?.onCallClicked()
        } else {
            phoneView.phoneNumberListener?.onNumberSelected(phoneView.getFormattedPhoneNumber())
        }
    }
}
