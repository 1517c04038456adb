package com.obvavan.mobile.features.bookingFlow.confirmation

/**
 * Private constructor and an empty companion: no outgoing navigation actions are declared from
 * this screen.
 */
abstract class BFCheckoutConfirmationFragmentDirections private constructor() {
  companion object {
  }
}
