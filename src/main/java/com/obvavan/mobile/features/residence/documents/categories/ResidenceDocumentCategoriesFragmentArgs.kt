/*
 * Rebuilds the two required string arguments of the document categories screen from a navigation
 * Bundle and rejects any missing or null value. The result has value equality, so two instances
 * with the same ids compare and hash alike.
 */
package com.obvavan.mobile.features.residence.documents.categories

import android.os.Bundle
import androidx.navigation.NavArgs

class ResidenceDocumentCategoriesFragmentArgs(
    val ownedPropertyId: String,
    val propertyCode: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceDocumentCategoriesFragmentArgs {
            // Sets the class loader before any read so the Bundle unmarshals its contents with
            // this class's loader.
            bundle.classLoader = ResidenceDocumentCategoriesFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value fail with different messages, and
            // both throw IllegalArgumentException, so callers never get an instance holding null.
            val tmpOwnedPropertyId : String?
            if (bundle.containsKey("ownedPropertyId")) {
                tmpOwnedPropertyId = bundle.getString("ownedPropertyId")
                if (tmpOwnedPropertyId == null) {
                    throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
            }
            val tmpPropertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                tmpPropertyCode = bundle.getString("propertyCode")
                if (tmpPropertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            return ResidenceDocumentCategoriesFragmentArgs(tmpOwnedPropertyId, tmpPropertyCode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ResidenceDocumentCategoriesFragmentArgs
        if (ownedPropertyId != other.ownedPropertyId) return false
        if (propertyCode != other.propertyCode) return false
        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier combination brings both fields into the hash, matching the two
        // fields equals compares.
        var result = ownedPropertyId.hashCode()
        result = 31 * result + propertyCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResidenceDocumentCategoriesFragmentArgs(ownedPropertyId=$ownedPropertyId, propertyCode=$propertyCode)"
    }

}
