/*
 * Uses the injected Gson to turn a push notification's JSON extra string into one of three payload
 * types. Each method returns null instead of throwing when parsing fails, and only the residence
 * parser logs the failure.
 */
package com.obvavan.mobile.utilities.notification

import android.util.Log
import com.google.gson.Gson

class NotificationHelper(val gson: Gson) {

    /**
     * Declared to return the sealed base type, but it always builds a
     * ResidenceNotificationPushExtra.
     */
    fun parseResidenceExtra(extra: String?): PushNotificationExtra? = try {
        gson.fromJson(extra, PushNotificationExtra.ResidenceNotificationPushExtra::class.java)
    } catch (ex: Exception) {
        Log.e(NotificationHelper::class.java.simpleName, "Could not parse residence extra", ex)
        null
    }

    fun getPririmexSurveyIdPushExtra(extra: String?): PririmexSurveyIdPushExtra? = try {
        gson.fromJson(extra, PririmexSurveyIdPushExtra::class.java)
    } catch (ex: Exception) {
        null
    }

    fun getPririmexSurveyPushExtra(extra: String?): PririmexSurveyPushExtra? = try {
        gson.fromJson(extra, PririmexSurveyPushExtra::class.java)
    } catch (ex: Exception) {
        null
    }

    companion object
}
