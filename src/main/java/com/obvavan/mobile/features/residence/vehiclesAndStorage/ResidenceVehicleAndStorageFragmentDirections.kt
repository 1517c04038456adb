package com.obvavan.mobile.features.residence.vehiclesAndStorage

/**
 * The private constructor rules out instances. Every function forwards its arguments unchanged to
 * the NavHomeDirections function of the same name, so a signature change there breaks the matching
 * call here until it is updated.
 */
public class ResidenceVehicleAndStorageFragmentDirections private constructor() {
  public companion object
}
