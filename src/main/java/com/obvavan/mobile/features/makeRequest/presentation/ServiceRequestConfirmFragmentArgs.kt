/*
 * Holds the arguments the service request confirmation destination receives through Navigation,
 * and rebuilds them from a Bundle. fromBundle reads each key on its own. A missing string key
 * becomes an empty string, while a key present with a null value stays null. A missing
 * isResidences becomes false, and missing or null houseKeepingOrders become null. No key is
 * required, so fromBundle never throws for absent keys.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder

/**
 * houseKeepingOrders is an Array, so the data class equals and hashCode compare it by reference,
 * not by contents.
 */
data class ServiceRequestConfirmFragmentArgs(
    val title: String?,
    val propertyCode: String?,
    val propertyOwnedId: String?,
    val screenName: String?,
    val residentialReqiestTypeId: String?,
    val source: String?,
    val isResidences: Boolean,
    val houseKeepingOrders: Array<HouseKeepingOrder>?
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ServiceRequestConfirmFragmentArgs {
            // The class loader is set first so the parcelable orders can be rebuilt as
            // HouseKeepingOrder when the array is read.
            bundle.classLoader = ServiceRequestConfirmFragmentArgs::class.java.classLoader
            val __title: String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                ""
            }
            val __propertyCode: String? = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else {
                ""
            }
            val __propertyOwnedId: String? = if (bundle.containsKey("propertyOwnedId")) {
                bundle.getString("propertyOwnedId")
            } else {
                ""
            }
            val __screenName: String? = if (bundle.containsKey("screenName")) {
                bundle.getString("screenName")
            } else {
                ""
            }
            // The lookup key is residentialReqiestTypeId, the same key
            // ServiceRequestFormFragmentDirections writes. The local's spelling has no effect on
            // the lookup.
            val __residentialRequestTypeId: String? =
                    if (bundle.containsKey("residentialReqiestTypeId")) {
            bundle.getString("residentialReqiestTypeId")
        } else {
            ""
        }
            val __source: String? = if (bundle.containsKey("source")) {
                bundle.getString("source")
            } else {
                ""
            }
        val __isResidences: Boolean
        if (bundle.containsKey("isResidences")) {
            __isResidences = bundle.getBoolean("isResidences")
        } else {
            __isResidences = false
        }
            val __houseKeepingOrders: Array<HouseKeepingOrder>?
            if (bundle.containsKey("houseKeepingOrders")) {
                val __houseKeepingOrdersArray: Array<out Parcelable?>? =
                        bundle.getParcelableArray("houseKeepingOrders")
                if (__houseKeepingOrdersArray !== null) {
                    // Elements are cast one by one because the bundle returns an array of
                    // Parcelable, which can't be cast to Array<HouseKeepingOrder> as a whole. An
                    // element of another type throws ClassCastException.
                    __houseKeepingOrders = Array(__houseKeepingOrdersArray.size) {
                            i -> __houseKeepingOrdersArray[i] as HouseKeepingOrder
                    }
                } else {
                    __houseKeepingOrders = null
                }
            } else {
                __houseKeepingOrders = null
            }
            return ServiceRequestConfirmFragmentArgs(__title, __propertyCode, __propertyOwnedId,
                    __screenName, __residentialRequestTypeId, __source, __isResidences,
                    __houseKeepingOrders)
        }
    }
}
