/*
 * Maps several activity-manager response types onto one shared status enum, so different request
 * kinds can be shown with the same states. Each companion function checks response predicates in a
 * fixed order and returns the first match, falling back to pending or notInterested. getFromName
 * turns a stored name back into a constant.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ExternalEventResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.KeyRequestResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.isCancelled as isKeyRequestCancelled
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.isConfirmed as isKeyRequestConfirmed
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.CommonAreaBookingResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.CommonAreaBookingWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.RequestsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.UnitAccessWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isCancelled
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isCompleted
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isConfirmed

enum class RequestStatus {
    completed,
    confirmed,
    pending,
    cancelled,

    // event statuses
    interested,
    pendingResponse,
    notInterested;

    companion object {
        fun getRequestStatus(response: RequestsResponse): RequestStatus {
            // Checks run top to bottom and the first true one wins, so a response where both
            // isCompleted and isConfirmed hold reports completed; a response matching none is
            // pending.
            return when {
                response.isCompleted() -> completed
                response.isConfirmed() -> confirmed
                response.isCancelled() -> cancelled
                else -> pending
            }
        }

        /**
         * Key requests have no completed branch, so they resolve only to confirmed, cancelled or
         * pending.
         */
        fun getKeyRequestStatus(response: KeyRequestResponse): RequestStatus {
            return when {
                response.isKeyRequestConfirmed() -> confirmed
                response.isKeyRequestCancelled() -> cancelled
                else -> pending
            }
        }

        fun getCommonAreaBookingStatus(response: CommonAreaBookingResponse?): RequestStatus {
            return when {
                response.isConfirmed() -> confirmed
                response.isCancelled() -> cancelled
                else -> pending
            }
        }

        fun getCommonAreaBookingStatus(response: CommonAreaBookingWrapperResponse): RequestStatus {
            // Delegates with the inner booking, which may be null, so both overloads share one set
            // of checks.
            return getCommonAreaBookingStatus(response.commonAreaBooking)
        }

        fun getUnitAccessStatus(response: UnitAccessWrapperResponse): RequestStatus {
            return when {
                response.isConfirmed() -> confirmed
                else -> pending
            }
        }

        fun getExternalEventAttendanceStatus(response: ExternalEventResponse): RequestStatus {
            // Only the first attendance in the list is read; a null anywhere in the chain or an
            // unrecognised string such as "Going" falls to notInterested, while "Interested" gives
            // interested.
            return when (response.event?.eventAttendances?.attendanceList?.firstOrNull()?.attendanceStatus) {
                "Pending Response" -> pendingResponse
                "Interested" -> interested
                "Not Interested" -> notInterested
                else -> notInterested
            }
        }

        fun getFromName(name: String?): RequestStatus? {
            // Comparison is exact and case-sensitive: "pending" returns pending, while "Pending",
            // null or an unknown name returns null.
            return values().find { it.name == name }
        }
    }
}
