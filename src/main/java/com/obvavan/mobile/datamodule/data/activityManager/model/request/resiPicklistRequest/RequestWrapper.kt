/*
 * Gson serializes this as the inner object of a ResidentialMakeRequest, mapping each property to
 * the JSON key named in its annotation, which may differ from the Kotlin name.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.obvavan.mobile.datamodule.data.activityManager.model.request.NotificationPreferenceRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers fill only the sections they need;
 * commonAreaBooking reuses the Request shape.
 */
data class RequestWrapper(

    @SerializedName("request")
    val request: Request? = null,

    @SerializedName("mappings")
    val mappings: MappingsRequest? = null,

    @SerializedName("commonAreaBooking")
    val commonAreaBooking: Request? = null,

    @SerializedName("notificationPreference")
    val notificationPreferences: NotificationPreferenceRequest? = null,

    @SerializedName("eventAttendance")
    val eventAttendance: ResidenceEventAttendanceRequest? = null,

    )
