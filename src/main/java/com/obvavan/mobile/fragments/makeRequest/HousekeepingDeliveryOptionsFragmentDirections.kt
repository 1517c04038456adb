/*
 * Describes the navigation action from housekeeping delivery options to the service request
 * confirmation screen. The companion factory wraps its four arguments in the action class. That
 * class's arguments getter writes them, plus three fixed empty-string fields, into a fresh Bundle,
 * and its actionId names the navigation action to perform.
 */
package com.obvavan.mobile.fragments.makeRequest

import android.os.Bundle

import androidx.navigation.NavDirections

import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobileapp.R

public abstract class HousekeepingDeliveryOptionsFragmentDirections private constructor() {
  public data class ActionHousekeepingDeliveryOptionsFragmentToServiceRequestConfirmFragment(
    private val title: String?,
    private val propertyCode: String?,
    private val propertyOwnedId: String?,
    private val houseKeepingOrders: Array<HouseKeepingOrder>?
  ) : NavDirections {
    /**
     * screenName, residentialReqiestTypeId and source are not constructor parameters, so every
     * instance writes the same empty-string values for them.
     */
    private val screenName: String? = ""

    private val residentialReqiestTypeId: String? = ""

    private val source: String? = ""

    override public val actionId: Int get() =
        R.id.action_housekeepingDeliveryOptionsFragment_to_serviceRequestConfirmFragment

    /**
     * Each access builds a new Bundle from the current fields; houseKeepingOrders is stored as a
     * Parcelable array, and a null array is stored as null.
     */
    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("propertyCode", this.propertyCode)
      result.putString("propertyOwnedId", this.propertyOwnedId)
      result.putString("screenName", this.screenName)
      result.putString("residentialReqiestTypeId", this.residentialReqiestTypeId)
      result.putString("source", this.source)
      result.putParcelableArray("houseKeepingOrders", this.houseKeepingOrders)
      return result
    }

    override public fun equals(other: `Any`?): Boolean {
      if (this === other) return true
      if (other !is ActionHousekeepingDeliveryOptionsFragmentToServiceRequestConfirmFragment)
          return false
      if (title != other.title) return false
      if (propertyCode != other.propertyCode) return false
      if (propertyOwnedId != other.propertyOwnedId) return false
      // The three fixed fields are compared too, though they hold the same value in every
      // instance.
      if (screenName != other.screenName) return false
      if (residentialReqiestTypeId != other.residentialReqiestTypeId) return false
      if (source != other.source) return false
      if (houseKeepingOrders != other.houseKeepingOrders) return false
      return true
    }

    override public fun hashCode(): Int {
      // Fields are combined with the multiply-by-31 scheme, with null counting as 0, so an
      // instance with every field null hashes to 0. The orders array contributes a hash of its
      // elements rather than of its identity.
      var result = title?.hashCode() ?: 0
      result = 31 * result + (propertyCode?.hashCode() ?: 0)
      result = 31 * result + (propertyOwnedId?.hashCode() ?: 0)
      result = 31 * result + (screenName?.hashCode() ?: 0)
      result = 31 * result + (residentialReqiestTypeId?.hashCode() ?: 0)
      result = 31 * result + (source?.hashCode() ?: 0)
      result = 31 * result + (houseKeepingOrders?.contentHashCode() ?: 0)
      return result
    }

    override public fun toString(): String {
      // contentToString prints the order elements instead of the array reference, and prints null
      // for a null array.
      return """ActionHousekeepingDeliveryOptionsFragmentToServiceRequestConfirmFragment(title=$title, propertyCode=$propertyCode, propertyOwnedId=$propertyOwnedId, screenName=$screenName, residentialReqiestTypeId=$residentialReqiestTypeId, source=$source, houseKeepingOrders=${houseKeepingOrders.contentToString()})"""
    }
  }

  public companion object {
    /**
     * serviceRequestMessage is stored as the action's title, so it travels in the Bundle under the
     * "title" key.
     */
    public fun actionHousekeepingDeliveryOptionsFragmentToServiceRequestConfirmFragment(
      serviceRequestMessage: String?,
      propertyCode: String?,
      propertyOwnedId: String?,
      houseKeepingOrders: Array<HouseKeepingOrder>?,
    ): NavDirections = ActionHousekeepingDeliveryOptionsFragmentToServiceRequestConfirmFragment(
      serviceRequestMessage, propertyCode, propertyOwnedId, houseKeepingOrders)
  }
}
