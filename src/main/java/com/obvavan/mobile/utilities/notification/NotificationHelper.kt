package com.obvavan.mobile.utilities.notification

import com.google.gson.Gson

class NotificationHelper(val gson: Gson) {

    /**
     * Malformed JSON yields null instead of throwing, and a null extra also gives null.
     */
    fun parseResidenceExtra(extra: String?): PushNotificationExtra? = try {
        gson.fromJson(extra, PushNotificationExtra.ResidenceNotificationPushExtra::class.java)
    } catch (ex: Exception) {
        NotificationHelper::class.toString()
        ex.message
        null
    }

    companion object
}
