/*
 * Rebuilds the notification center screen's navigation arguments from an Android Bundle.
 * fromBundle reads each key in turn. propertyOwnedId and propertyCode are required: a missing key
 * or a null value throws IllegalArgumentException. The other six keys are optional and become null
 * when absent. documentInfo is read as a raw Bundle entry and cast, after a runtime check on its
 * class.
 */
package com.obvavan.mobile.features.residence.notificationCenter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class ResidenceNotificationCenterFragmentArgs(
    val propertyOwnedId: String,
    val propertyCode: String,
    val eventId: String?,
    val eventType: String?,
    val documentInfo: DocumentInfo?,
    val title: String?,
    val messageBody: String?,
    val timestamp: String?
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceNotificationCenterFragmentArgs {
            // Set before any read so the Bundle can resolve custom classes such as DocumentInfo
            // when it unparcels its contents.
            bundle.classLoader = ResidenceNotificationCenterFragmentArgs::class.java.classLoader
            val __propertyOwnedId: String?
            if (bundle.containsKey("propertyOwnedId")) {
                __propertyOwnedId = bundle.getString("propertyOwnedId")
                // A key that is present but holds null is rejected too, so both required fields
                // are never null in the result.
                if (__propertyOwnedId == null) {
                    throw IllegalArgumentException("Argument \"propertyOwnedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyOwnedId\" is missing and does not have an android:defaultValue")
            }
            val __propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __eventId: String?
            __eventId = if (bundle.containsKey("eventId")) {
                bundle.getString("eventId")
            } else {
                null
            }
            val __eventType: String?
            __eventType = if (bundle.containsKey("eventType")) {
                bundle.getString("eventType")
            } else {
                null
            }
            val __documentInfo: DocumentInfo?
            __documentInfo = if (bundle.containsKey("documentInfo")) {
                // This checks the declared DocumentInfo class, not the stored value, so the
                // outcome is the same for every bundle that has this key.
                if (Parcelable::class.java.isAssignableFrom(DocumentInfo::class.java) || Serializable::class.java.isAssignableFrom(DocumentInfo::class.java)) {
                    // The nullable cast lets a stored null through; a stored value of another type
                    // throws ClassCastException.
                    bundle.get("documentInfo") as DocumentInfo?
                } else {
                    throw UnsupportedOperationException(DocumentInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __title: String?
            __title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            val __messageBody: String?
            __messageBody = if (bundle.containsKey("messageBody")) {
                bundle.getString("messageBody")
            } else {
                null
            }
            val __timestamp: String?
            __timestamp = if (bundle.containsKey("timestamp")) {
                bundle.getString("timestamp")
            } else {
                null
            }
            // Arguments are positional and must follow the constructor's field order.
            return ResidenceNotificationCenterFragmentArgs(__propertyOwnedId, __propertyCode, __eventId, __eventType, __documentInfo, __title, __messageBody, __timestamp)
        }
    }
}
