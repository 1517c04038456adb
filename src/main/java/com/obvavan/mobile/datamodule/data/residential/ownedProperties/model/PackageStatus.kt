/*
 * Turns either a stored name or the state checks on a RequestsResponse into one of three package
 * statuses.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.RequestsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isCancelled
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isCompleted
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isConfirmed
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isPending

enum class PackageStatus {
    received,
    delivered,
    cancelled;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Received", an unknown name or null all give
         * null rather than an exception.
         */
        fun getFromName(name: String?): PackageStatus? {
            if (name == null) return null

            return when(name) {
                "received" -> received
                "delivered" -> delivered
                "cancelled" -> cancelled
                else -> null
            }
        }

        fun getPackageStatus(response: RequestsResponse): PackageStatus {

            // The first true check wins, so order matters; confirmed and completed both yield
            // delivered, and a response matching none falls back to received.
            return when {
                response.isPending() -> received
                response.isConfirmed() -> delivered
                response.isCompleted() -> delivered
                response.isCancelled() -> cancelled
                else -> received
            }
        }
    }
}
