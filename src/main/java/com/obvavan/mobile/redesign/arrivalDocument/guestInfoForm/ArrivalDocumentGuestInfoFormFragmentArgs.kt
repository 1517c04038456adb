/*
 * Holds this fragment's navigation arguments and rebuilds them from a Bundle through fromBundle.
 * Each of the four keys must be present in the bundle. Three values must also be non-null, but
 * emergencyContact may be null. The two model values must be Parcelable or Serializable classes,
 * which is checked when the arguments are read.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import java.io.Serializable

/**
 * emergencyContact is the only nullable field. Its key must still be present for fromBundle to
 * succeed.
 */
data class ArrivalDocumentGuestInfoFormFragmentArgs (
    val confirmationNumber: String,
    val targetGuestId: String,
    val document: ArrivalDocumentUiModel,
    val emergencyContact: EmergencyContactUiModel?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArrivalDocumentGuestInfoFormFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's custom model classes.
            // Without it, reading "document" could fail with a class-not-found error.
            bundle.setClassLoader(ArrivalDocumentGuestInfoFormFragmentArgs::class.java.classLoader)
             val confirmationNumber: String
             if (bundle.containsKey("confirmationNumber")) {
                 confirmationNumber = bundle.getString("confirmationNumber") ?: throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
             } else {
                 throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
             }
             val targetGuestId: String
             if (bundle.containsKey("targetGuestId")) {
                 targetGuestId = bundle.getString("targetGuestId") ?: throw IllegalArgumentException("Argument \"targetGuestId\" is marked as non-null but was passed a null value.")
             } else {
                 throw IllegalArgumentException("Required argument \"targetGuestId\" is missing and does not have an android:defaultValue")
             }
             val document: ArrivalDocumentUiModel
             if (bundle.containsKey("document")) {
                 // The type check runs at runtime on the model class, not on the stored value. If
                 // the class is neither Parcelable nor Serializable, reading fails with
                 // UnsupportedOperationException even when the key is present.
                 if (Parcelable::class.java.isAssignableFrom(ArrivalDocumentUiModel::class.java) || Serializable::class.java.isAssignableFrom(ArrivalDocumentUiModel::class.java)) {
                     document = bundle.get("document") as ArrivalDocumentUiModel? ?: throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
                 } else {
                     throw UnsupportedOperationException(ArrivalDocumentUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                 }
             } else {
                 throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
             }
             val emergencyContact : EmergencyContactUiModel?
             if (bundle.containsKey("emergencyContact")) {
                 if (Parcelable::class.java.isAssignableFrom(EmergencyContactUiModel::class.java) || Serializable::class.java.isAssignableFrom(EmergencyContactUiModel::class.java)) {
                     // A stored null is accepted here. For example, "emergencyContact" mapped to
                     // null gives args with emergencyContact = null, while a missing key falls
                     // through to the exception below.
                     emergencyContact = bundle.get("emergencyContact") as EmergencyContactUiModel?
                 } else {
                     throw UnsupportedOperationException(EmergencyContactUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                 }
             } else {
                 // This branch makes the nullable argument still mandatory as a key. Callers must
                 // put "emergencyContact" explicitly, even when its value is null.
                 throw IllegalArgumentException("Required argument \"emergencyContact\" is missing and does not have an android:defaultValue")
             }
             return ArrivalDocumentGuestInfoFormFragmentArgs(confirmationNumber, targetGuestId, document, emergencyContact)
         }
    }
}
