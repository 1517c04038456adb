package com.obvavan.mobile.redesign.voyageCheckin

/**
 * This class cannot be instantiated. Every factory forwards all its arguments explicitly to the
 * global action of the same name in NavHomeDirections, so the defaults declared here are the ones
 * callers actually get.
 */
class VoyageCheckinFragmentDirections private constructor() {
  companion object
}
