package com.obvavan.mobile.modules.propertyContent.textField

/**
 * This has no members. setCardValidationListener requires implementations to also be
 * SetupCardNumberInputListener.
 */
interface CardNumberValidationListener {
}
