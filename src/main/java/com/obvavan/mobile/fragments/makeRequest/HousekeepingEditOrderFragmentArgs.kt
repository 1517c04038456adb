/*
 * Holds the edit-order screen's arguments and rebuilds them from a Bundle. fromBundle reads each
 * key only if it is present, and otherwise uses a default: a null order and an index of -1.
 */
package com.obvavan.mobile.fragments.makeRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import java.io.Serializable

data class HousekeepingEditOrderFragmentArgs(
    val housekeepingOrder: HouseKeepingOrder?,
    val index: Int,
) : NavArgs {

    @SuppressWarnings("all")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HousekeepingEditOrderFragmentArgs {
            // The bundle's class loader is set so the bundle can unmarshal the order's class when
            // it reads it.
            bundle.classLoader = HousekeepingEditOrderFragmentArgs::class.java.classLoader
            val __housekeepingOrder: HouseKeepingOrder?
            if (bundle.containsKey("housekeepingOrder")) {
                // The cast below is reached only if HouseKeepingOrder is Parcelable or
                // Serializable; otherwise a present key throws.
                if (Parcelable::class.java.isAssignableFrom(HouseKeepingOrder::class.java)
                    || Serializable::class.java.isAssignableFrom(HouseKeepingOrder::class.java)
                ) {
                    __housekeepingOrder = bundle.get("housekeepingOrder") as HouseKeepingOrder?
                } else {
                    throw UnsupportedOperationException(
                        HouseKeepingOrder::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __housekeepingOrder = null
            }
            // A missing key gives -1 rather than getInt's default of 0, so absence is not mistaken
            // for the first position.
            val __index: Int = if (bundle.containsKey("index")) {
                bundle.getInt("index")
            } else {
                -1
            }
            return HousekeepingEditOrderFragmentArgs(
                __housekeepingOrder,
                __index
            )
        }
    }
}
