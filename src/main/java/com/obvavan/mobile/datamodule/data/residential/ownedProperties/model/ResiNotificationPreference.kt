/*
 * Holds one owned property's notification settings: an optional id, a delivery method, and one
 * on/off flag per request category, with every flag defaulting to off.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

data class ResiNotificationPreference(
    var id: String? = null,
    var ownedPropertyId: String = "",
    var notifyBy: String? = null,
    val commonAreaBookings: Boolean = false,
    val groceryItems: Boolean = false,
    val laundryDryCleaning: Boolean = false,
    val pickUp: Boolean = false,
    val vehicleServices: Boolean = false,
    val unitAccess: Boolean = false,
    val floristsPlants: Boolean = false,
    val keys: Boolean = false,
    val packagesAndDeliveries: Boolean = false,
    val purchaseAndErrands: Boolean = false,
    val residentEvent: Boolean = false,
    val hoaMeeting: Boolean = false,
    val documents: Boolean = false
) {
    /**
     * Chains the flags with &&, so it returns true only when every listed flag is true; a single
     * false flag such as keys = false makes it false, and id, ownedPropertyId and notifyBy are not
     * considered.
     */
    fun areAllEnabled(): Boolean {
        return commonAreaBookings &&
                groceryItems &&
                laundryDryCleaning &&
                pickUp &&
                unitAccess &&
                floristsPlants &&
                keys &&
                packagesAndDeliveries &&
                purchaseAndErrands &&
                residentEvent &&
                hoaMeeting &&
                documents
    }
}
