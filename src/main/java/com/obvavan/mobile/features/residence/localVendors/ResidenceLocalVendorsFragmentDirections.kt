package com.obvavan.mobile.features.residence.localVendors

/**
 * Only the companion's functions are used; the private constructor stops instances being made.
 * Each function forwards to the one with the same name in NavHomeDirections, so this screen offers
 * the app-wide global actions unchanged.
 */
class ResidenceLocalVendorsFragmentDirections private constructor() {
  companion object
}
