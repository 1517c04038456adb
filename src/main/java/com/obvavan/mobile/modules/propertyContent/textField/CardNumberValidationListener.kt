package com.obvavan.mobile.modules.propertyContent.textField

/**
 * Told by CardNumberFieldModule each time a change leaves a valid card number.
 */
interface CardNumberValidationListener {
    fun onCardNumberValid()
}
