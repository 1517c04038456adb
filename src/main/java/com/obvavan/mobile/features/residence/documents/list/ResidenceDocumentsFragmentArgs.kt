/*
 * Builds the typed navigation arguments for the residence documents list screen from a Bundle. The
 * property code and subcategory are required and fail fast with IllegalArgumentException, while
 * the documents array, owned property id and document type are optional and come back as null when
 * absent.
 */
package com.obvavan.mobile.features.residence.documents.list

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument

data class ResidenceDocumentsFragmentArgs(
    val propertyCode: String,
    val subcategory: String,
    val documents: Array<ResiDocument>?,
    val ownedPropertyId: String?,
    val documentType: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceDocumentsFragmentArgs {
            // The class loader is set before any read so that the parcelled ResiDocument entries
            // can be unmarshalled with this module's classes.
            bundle.classLoader = ResidenceDocumentsFragmentArgs::class.java.classLoader
            
            val documents: Array<ResiDocument>? = if (bundle.containsKey("documents")) {
                @Suppress("DEPRECATION")
                val parcelableArray = bundle.getParcelableArray("documents")
                // Each element is cast to ResiDocument, so an array holding any other Parcelable
                // type throws ClassCastException; a present key with a null array yields null.
                parcelableArray?.map { it as ResiDocument }?.toTypedArray()
            } else null

            // The check runs in two steps: a missing key and a key that maps to null each get
            // their own error message.
            if (!bundle.containsKey("propertyCode")) {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val propertyCode = bundle.getString("propertyCode")
                ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("subcategory")) {
                throw IllegalArgumentException("Required argument \"subcategory\" is missing and does not have an android:defaultValue")
            }
            val subcategory = bundle.getString("subcategory")
                ?: throw IllegalArgumentException("Argument \"subcategory\" is marked as non-null but was passed a null value.")
            
            return ResidenceDocumentsFragmentArgs(
                propertyCode = propertyCode,
                subcategory = subcategory,
                documents = documents,
                ownedPropertyId = bundle.getString("ownedPropertyId"),
                documentType = bundle.getString("documentType")
            )
        }
    }
}
