/*
 * Models the JSON extra of a property push notification as a sealed hierarchy of two mutable
 * subclasses, which Gson fills after calling their protected no-argument constructors. Both map
 * the title, property_code, property_owned and eventId keys. One adds a nested documentInfo
 * object, and the other adds timestamp and text strings. Each subclass writes its own equals,
 * hashCode and toString over all of its fields.
 */
package com.obvavan.mobile.utilities.notification

import androidx.annotation.Keep
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.DocumentInfoResponse
import com.google.gson.annotations.SerializedName

@Keep
sealed class PushNotificationExtra {

    abstract val title: String?
    abstract val propertyCode: String
    /**
     * These two are declared non-null, but Gson does not enforce Kotlin nullability. If
     * property_code or property_owned is absent, the lateinit field stays unset and the first read
     * throws UninitializedPropertyAccessException; the parse itself does not fail.
     */
    abstract val ownedPropertyId: String
    abstract val eventId: String?

    // Populated by Gson; equality and text form follow the order documentInfo, ownedPropertyId, propertyCode, eventId, title
    class DocumentSharingNotificationPushExtra protected constructor() : PushNotificationExtra() {
        @SerializedName("title")
        override var title: String? = null

        @SerializedName("property_code")
        override lateinit var propertyCode: String

        @SerializedName("property_owned")
        override lateinit var ownedPropertyId: String

        @SerializedName("eventId")
        override var eventId: String? = null

        // This nested object is mapped by DocumentInfoResponse's own annotations, and equals below
        // compares it with that type's equals.
        @SerializedName("documentInfo")
        var documentInfo: DocumentInfoResponse? = null

        // Reads both lateinit fields, so comparing or hashing an instance whose keys were missing
        // throws.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DocumentSharingNotificationPushExtra) return false
            if (documentInfo != other.documentInfo) return false
            if (ownedPropertyId != other.ownedPropertyId) return false
            if (propertyCode != other.propertyCode) return false
            if (eventId != other.eventId) return false
            if (title != other.title) return false
            return true
        }

        // Folds the fields in equals order with a multiplier of 31, counting null as 0. For
        // example, with documentInfo null the seed is 0, so after one step the result is just
        // ownedPropertyId.hashCode().
        override fun hashCode(): Int {
            var result = documentInfo?.hashCode() ?: 0
            result = result * 31 + ownedPropertyId.hashCode()
            result = result * 31 + propertyCode.hashCode()
            result = result * 31 + (eventId?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            return result
        }

        // String templates print null fields as the word null.
        override fun toString(): String =
            "DocumentSharingNotificationPushExtra(documentInfo=$documentInfo, ownedPropertyId=$ownedPropertyId, " +
                "propertyCode=$propertyCode, eventId=$eventId, title=$title)"
    }

    // Populated by Gson; equality and text form follow the order ownedPropertyId, propertyCode, eventId, title, timestamp, text
    class ResidenceNotificationPushExtra protected constructor() : PushNotificationExtra() {
        @SerializedName("title")
        override var title: String? = null

        @SerializedName("property_code")
        override lateinit var propertyCode: String

        @SerializedName("property_owned")
        override lateinit var ownedPropertyId: String

        @SerializedName("eventId")
        override var eventId: String? = null

        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @SerializedName("timestamp")
        var timestamp: String? = null

        @SerializedName("text")
        var text: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResidenceNotificationPushExtra) return false
            if (ownedPropertyId != other.ownedPropertyId) return false
            if (propertyCode != other.propertyCode) return false
            if (eventId != other.eventId) return false
            if (title != other.title) return false
            if (timestamp != other.timestamp) return false
            if (text != other.text) return false
            return true
        }

        /**
         * Seeded directly with ownedPropertyId's hash because that field is non-null. Each later
         * step multiplies by 31 and adds the field's hash, or 0 for null.
         */
        override fun hashCode(): Int {
            var result = ownedPropertyId.hashCode()
            result = result * 31 + propertyCode.hashCode()
            result = result * 31 + (eventId?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (timestamp?.hashCode() ?: 0)
            result = result * 31 + (text?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ResidenceNotificationPushExtra(ownedPropertyId=$ownedPropertyId, propertyCode=$propertyCode, " +
                "eventId=$eventId, title=$title, timestamp=$timestamp, text=$text)"
    }
}
