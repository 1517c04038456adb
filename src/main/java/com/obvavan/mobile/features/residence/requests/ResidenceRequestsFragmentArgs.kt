/*
 * Holds the three navigation arguments for the residence requests screen and rebuilds them from a
 * Bundle. fromBundle requires ownedPropertyId and propertyCode to be present and non-null, and
 * throws IllegalArgumentException otherwise. prefillFilter may be absent or null. equals, hashCode
 * and toString all cover the same three values, so two argument sets built from the same bundle
 * contents compare equal.
 */
package com.obvavan.mobile.features.residence.requests

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * @param ownedPropertyId Owned Property Id
 * @param propertyCode Property code
 * @param prefillFilter Filter to prefill the page with, may be null
 */
class ResidenceRequestsFragmentArgs(val ownedPropertyId: String,
                                    val propertyCode: String,
                                    val prefillFilter: String?
): NavArgs {

    /**
     * Two instances are equal only when all three fields match, and a null prefillFilter equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResidenceRequestsFragmentArgs) return false
        if (ownedPropertyId != other.ownedPropertyId) return false
        if (propertyCode != other.propertyCode) return false
        if (prefillFilter != other.prefillFilter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ownedPropertyId.hashCode()
        result = 31 * result + propertyCode.hashCode()
        // A null prefillFilter adds 0, so the hash is 31 * (31 * hash(ownedPropertyId) +
        // hash(propertyCode)) + 0.
        result = 31 * result + (prefillFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResidenceRequestsFragmentArgs(ownedPropertyId=$ownedPropertyId, propertyCode=$propertyCode, prefillFilter=$prefillFilter)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceRequestsFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = ResidenceRequestsFragmentArgs::class.java.classLoader
            val ownedPropertyId : String
            // A key that is present but mapped to null still throws, so the key being present is
            // not enough.
            if (bundle.containsKey("ownedPropertyId")) {
                ownedPropertyId = bundle.getString("ownedPropertyId") ?: throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
            }
            val propertyCode: String
            if (bundle.containsKey("propertyCode")) {
                propertyCode = bundle.getString("propertyCode") ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            // Unlike the two required keys, a missing or null prefillFilter becomes null instead
            // of throwing.
            val prefillFilter : String?
            if (bundle.containsKey("prefillFilter")) {
                prefillFilter = bundle.getString("prefillFilter")
            } else {
                prefillFilter = null
            }
            return ResidenceRequestsFragmentArgs(ownedPropertyId, propertyCode, prefillFilter)
        }
    }
}
