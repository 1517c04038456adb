/*
 * Rebuilds the housekeeping delivery options screen's arguments from a navigation Bundle. Every
 * key is optional, so fromBundle never throws for a missing key; it substitutes a default for each
 * absent one before calling the constructor.
 */
package com.obvavan.mobile.fragments.makeRequest

import android.os.Bundle

import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder

public data class HousekeepingDeliveryOptionsFragmentArgs(
  public val propertyCode: String?,
  public val propertyOwnedId: String?,
  public val isResidence: Boolean,
  public val houseKeepingOrders: Array<HouseKeepingOrder>?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HousekeepingDeliveryOptionsFragmentArgs {
      bundle.classLoader = HousekeepingDeliveryOptionsFragmentArgs::class.java.classLoader
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
      } else {
        // A missing propertyCode becomes an empty string, while a present key holding null still
        // gives null; propertyOwnedId follows the same rule.
        __propertyCode = ""
      }
      val __propertyOwnedId : String?
      if (bundle.containsKey("propertyOwnedId")) {
        __propertyOwnedId = bundle.getString("propertyOwnedId")
      } else {
        __propertyOwnedId = ""
      }
      val __isResidence : Boolean
      if (bundle.containsKey("isResidence")) {
        __isResidence = bundle.getBoolean("isResidence")
      } else {
        __isResidence = false
      }
      val __houseKeepingOrders : Array<HouseKeepingOrder>?
      if (bundle.containsKey("houseKeepingOrders")) {
        // The Parcelable array is copied into a new HouseKeepingOrder array. An element of another
        // type throws ClassCastException, and a present but null array gives null, the same as an
        // absent key.
        __houseKeepingOrders = bundle.getParcelableArray("houseKeepingOrders")?.map { it as
            HouseKeepingOrder }?.toTypedArray()
      } else {
        __houseKeepingOrders = null
      }
      return HousekeepingDeliveryOptionsFragmentArgs(__propertyCode, __propertyOwnedId, __isResidence, __houseKeepingOrders)
    }
  }
}
