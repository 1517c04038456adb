/*
 * Holds the four required string arguments for the residence packages screen and rebuilds them
 * from a navigation Bundle. fromBundle reads each key in turn, throws IllegalArgumentException on
 * a missing key or a null value, and passes the four strings to the constructor. equals, hashCode
 * and toString all use the same four fields, so two instances built from bundles with the same
 * strings compare and hash equal.
 */
package com.obvavan.mobile.features.residence.packages

import android.os.Bundle
import androidx.navigation.NavArgs

class ResidencePackagesFragmentArgs(
  val ownedPropertyId: String,
  val propertyCode: String,
  val userType: String,
  val propertyType: String
) : NavArgs {
  /**
   * Two instances are equal only if they have the same runtime class and all four strings match.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ResidencePackagesFragmentArgs

    if (this.ownedPropertyId != other.ownedPropertyId) return false
    if (this.propertyCode != other.propertyCode) return false
    if (this.userType != other.userType) return false
    if (this.propertyType != other.propertyType) return false

    return true
  }


  public override fun hashCode(): Int {
    // Combines the field hashes in declaration order with the multiply-by-31 scheme; if every
    // field hashed to 1, the result would be 1, then 32, then 993, then 30784.
    var result = ownedPropertyId.hashCode()
    result = 31 * result + propertyCode.hashCode()
    result = 31 * result + userType.hashCode()
    result = 31 * result + propertyType.hashCode()
    return result
  }


  public override fun toString(): String {
    return "ResidencePackagesFragmentArgs(ownedPropertyId=$ownedPropertyId" +
            ", propertyCode=$propertyCode" +
            ", userType=$userType" +
            ", propertyType=$propertyType" +
            ")"
  }


  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResidencePackagesFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = ResidencePackagesFragmentArgs::class.java.classLoader
      val __ownedPropertyId : String?
      if (bundle.containsKey("ownedPropertyId")) {
        __ownedPropertyId = bundle.getString("ownedPropertyId")
        if (__ownedPropertyId == null) {
          throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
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
      val __userType : String?
      if (bundle.containsKey("userType")) {
        __userType = bundle.getString("userType")
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
      }
      val __propertyType : String?
      if (bundle.containsKey("propertyType")) {
        __propertyType = bundle.getString("propertyType")
        if (__propertyType == null) {
          throw IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyType\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in declaration order, so each value lands in the field whose key it
      // was read from.
      return ResidencePackagesFragmentArgs(__ownedPropertyId, __propertyCode, __userType,
          __propertyType)
    }
  }
}
