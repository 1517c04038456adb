/*
 * Builds the navigation actions that leave the order summary screen. One action goes to the
 * edit-order screen and carries a single order and its row index. The other goes to delivery
 * options and carries the property details and the order array. Each action is a private data
 * class implementing NavDirections, whose arguments getter packs its fields into a new Bundle, and
 * callers obtain these actions only through the companion factory functions.
 */
package com.obvavan.mobile.fragments.makeRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
class HousekeepingOrderSummaryFragmentDirections private constructor() {
  private data class ActionHousekeepingOrdersummaryFragmentToHousekeepingEditOrderFragment(
    public val housekeepingOrder: HouseKeepingOrder?,
    public val index: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_housekeepingOrdersummaryFragment_to_housekeepingEditOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The order type is checked at runtime: Parcelable is tried first, then Serializable, and
        // if neither applies the order key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(HouseKeepingOrder::class.java)) {
          result.putParcelable("housekeepingOrder", this.housekeepingOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HouseKeepingOrder::class.java)) {
          result.putSerializable("housekeepingOrder", this.housekeepingOrder as Serializable?)
        }
        // The index is always written, even when the order key was skipped.
        result.putInt("index", this.index)
        return result
      }
  }

  private data class ActionHousekeepingOrdersummaryFragmentToHousekeepingDeliveryOptionsFragment(
    public val propertyCode: String?,
    public val propertyOwnedId: String?,
    public val isResidence: Boolean,
    public val houseKeepingOrders: Array<HouseKeepingOrder>?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_housekeepingOrdersummaryFragment_to_housekeepingDeliveryOptionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("propertyOwnedId", this.propertyOwnedId)
        result.putBoolean("isResidence", this.isResidence)
        // A null array is stored as null under the key rather than being left out.
        result.putParcelableArray("houseKeepingOrders", this.houseKeepingOrders)
        return result
      }
  }

  public companion object {
    public fun actionHousekeepingOrdersummaryFragmentToHousekeepingEditOrderFragment(housekeepingOrder: HouseKeepingOrder?, index: Int): NavDirections =
        ActionHousekeepingOrdersummaryFragmentToHousekeepingEditOrderFragment(housekeepingOrder, index)

    public fun actionHousekeepingOrdersummaryFragmentToHousekeepingDeliveryOptionsFragment(
      propertyCode: String?,
      propertyOwnedId: String?,
      isResidence: Boolean,
      houseKeepingOrders: Array<HouseKeepingOrder>?,
    ): NavDirections =
        ActionHousekeepingOrdersummaryFragmentToHousekeepingDeliveryOptionsFragment(propertyCode,
        propertyOwnedId, isResidence, houseKeepingOrders)
  }
}
