/*
 * Wraps each create profile field change in its matching action and passes that action straight to
 * the given callback.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityActionCallback

internal fun TermsAndCondUpdateDispatcher(callback: ActivityActionCallback, value: Boolean) {
    callback.onAction(OnTermsAndCondUpdateAction(value))
}

/**
 * Shares its name with the String overload below, and the Boolean argument selects this one, which
 * sends an electronic communication update.
 */
internal fun ProfileUpdateDispatcher(callback: ActivityActionCallback, value: Boolean) {
    callback.onAction(OnElectronicCommunicationUpdateAction(value))
}

/**
 * A String argument selects this overload, which sends a phone update.
 */
internal fun ProfileUpdateDispatcher(callback: ActivityActionCallback, value: String) {
    callback.onAction(OnPhoneUpdateAction(value))
}

internal fun FirstNameUpdateDispatcher(callback: ActivityActionCallback, newValue: String) {
    callback.onAction(OnFirstNameUpdateAction(newValue))
}

internal fun LastNameUpdateDispatcher(callback: ActivityActionCallback, newValue: String) {
    callback.onAction(OnLastNameUpdateAction(newValue))
}

internal fun EmailUpdateDispatcher(callback: ActivityActionCallback, email: String) {
    callback.onAction(OnEmailUpdateAction(email))
}

internal fun CountryUpdateDispatcher(callback: ActivityActionCallback, country: String) {
    callback.onAction(OnCountryUpdateAction(country))
}
