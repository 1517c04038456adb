package com.obvavan.mobile.features.checkIn.presentation

internal sealed class RegistrationCardFragmentDirections {
    /**
     * The empty companion lets extension functions be declared on
     * RegistrationCardFragmentDirections.Companion.
     */
    companion object {}
}
