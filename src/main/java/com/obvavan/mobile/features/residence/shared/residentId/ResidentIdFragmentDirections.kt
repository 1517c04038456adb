package com.obvavan.mobile.features.residence.shared.residentId

/**
 * The private constructor means this class is never instantiated. Each companion function returns
 * exactly what the NavHomeDirections function of the same name returns for the same arguments.
 */
public class ResidentIdFragmentDirections private constructor() {
  public companion object
}
