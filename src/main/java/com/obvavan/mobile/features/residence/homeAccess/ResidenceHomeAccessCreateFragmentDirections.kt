package com.obvavan.mobile.features.residence.homeAccess

/**
 * Every action here forwards unchanged to NavHomeDirections, so changing a global action there
 * changes it here too. The private constructor leaves only the companion functions callable.
 */
public class ResidenceHomeAccessCreateFragmentDirections private constructor() {
  public companion object
}
