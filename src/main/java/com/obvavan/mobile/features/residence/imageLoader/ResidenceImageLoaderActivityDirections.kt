package com.obvavan.mobile.features.residence.imageLoader

/**
 * Each action forwards unchanged to NavHomeDirections, so a change to a global action there shows
 * up here as well. The private constructor leaves only the companion functions callable.
 */
public class ResidenceImageLoaderActivityDirections private constructor() {
  public companion object
}
