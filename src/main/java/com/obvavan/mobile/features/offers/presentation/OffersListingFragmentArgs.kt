/*
 * Holds the two string arguments of the offers listing screen, title and property code, and
 * rebuilds them from a navigation Bundle. Equality and hashing use both fields, so two argument
 * sets are equal only when title and property code both match.
 */
package com.obvavan.mobile.features.offers.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OffersListingFragmentArgs(
  public val title: String,
  public val propertyCode: String,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as OffersListingFragmentArgs

    if (title != other.title) return false
    if (propertyCode != other.propertyCode) return false

    return true
  }

  /**
   * Combines the two hashes with a multiplier of 31. For example, a title hash of 1 and a code
   * hash of 2 give 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + propertyCode.hashCode()
    return result
  }

  override fun toString(): String {
    return "OffersListingFragmentArgs(title=$title, propertyCode=$propertyCode)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OffersListingFragmentArgs {
      bundle.setClassLoader(OffersListingFragmentArgs::class.java.classLoader)
      // Each argument must be present and non-null. A missing key and a key holding null both
      // throw IllegalArgumentException, with different messages.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      return OffersListingFragmentArgs(__title, __propertyCode)
    }
  }
}
