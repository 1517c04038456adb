/*
 * Holds the four navigation arguments of the accommodation details screen and rebuilds them from a
 * Bundle. fromBundle requires propertyCode, accommodationId and title to be present and non-null,
 * and throws IllegalArgumentException otherwise, while isFeatured falls back to false. equals,
 * hashCode and toString give the class value semantics over all four fields.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

class AccommodationDetailsFragmentArgs(
  public val propertyCode: String,
  public val accommodationId: String,
  public val title: String,
  public val isFeatured: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccommodationDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from the
      // bundle.
      bundle.setClassLoader(AccommodationDetailsFragmentArgs::class.java.classLoader)
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      val __accommodationId : String?
      if (bundle.containsKey("accommodationId")) {
        __accommodationId = bundle.getString("accommodationId")
        if (__accommodationId == null) {
          throw IllegalArgumentException("Argument \"accommodationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accommodationId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isFeatured : Boolean
      // isFeatured is optional: an absent key yields false, and a present key is read with
      // getBoolean.
      if (bundle.containsKey("isFeatured")) {
        __isFeatured = bundle.getBoolean("isFeatured")
      } else {
        __isFeatured = false
      }
      return AccommodationDetailsFragmentArgs(__propertyCode, __accommodationId, __title, __isFeatured)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so a subclass instance never equals an instance of this
    // class.
    if (other == null || this::class != other::class) return false

    other as AccommodationDetailsFragmentArgs

    if (propertyCode != other.propertyCode) return false
    if (accommodationId != other.accommodationId) return false
    if (title != other.title) return false
    if (isFeatured != other.isFeatured) return false

    return true
  }

  public override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31, over the same fields equals
    // compares, so equal args always hash equally.
    var result = propertyCode.hashCode()
    result = 31 * result + accommodationId.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + isFeatured.hashCode()
    return result
  }

  public override fun toString(): String = "AccommodationDetailsFragmentArgs(propertyCode=${ propertyCode }, accommodationId=${ accommodationId }, title=${ title }, isFeatured=${ isFeatured })"
}
