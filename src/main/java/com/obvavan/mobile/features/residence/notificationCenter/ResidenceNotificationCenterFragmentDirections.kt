/*
 * Declares no navigation actions: it cannot be instantiated and its companion is empty.
 */
package com.obvavan.mobile.features.residence.notificationCenter

abstract class ResidenceNotificationCenterFragmentDirections private constructor() {
    companion object
}
