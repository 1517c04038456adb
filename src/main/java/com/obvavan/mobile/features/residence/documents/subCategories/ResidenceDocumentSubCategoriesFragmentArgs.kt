/*
 * Holds the typed navigation arguments for the subcategories screen and rebuilds them from a
 * Bundle. fromBundle reads four keys in a fixed order: propertyCode, isChatAvailable, category and
 * documents. The first key that is missing, or holds null where a value is required, stops the
 * read with IllegalArgumentException. equals and hashCode are written out by hand because the
 * class holds an array.
 */
package com.obvavan.mobile.features.residence.documents.subCategories

import android.os.Bundle

import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument

import java.util.Arrays

public data class ResidenceDocumentSubCategoriesFragmentArgs(
    public val propertyCode: String,
    public val isChatAvailable: Boolean,
    public val category: String,

    @JvmField
    public val documents: Array<ResiDocument>
) : NavArgs {
    /**
     * Here `!=` on the arrays compares references, not contents.
     */
    public override fun equals(other: Any?): Boolean {
        if (other !is ResidenceDocumentSubCategoriesFragmentArgs) return false

        if (propertyCode != other.propertyCode) return false
        if (isChatAvailable != other.isChatAvailable) return false
        if (category != other.category) return false
        if (documents != other.documents) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = propertyCode.hashCode()
        result = 31 * result + isChatAvailable.hashCode()
        result = 31 * result + category.hashCode()
        // The array is hashed by its contents and folded in with the usual multiply-by-31 step.
        // For example, if the first two fields give h, the step yields 31*h plus the array hash.
        result = 31 * result + Arrays.hashCode(documents)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ResidenceDocumentSubCategoriesFragmentArgs {
            // Setting the class loader lets the Bundle unparcel ResiDocument instances when
            // getParcelableArray runs below.
            bundle.setClassLoader(ResidenceDocumentSubCategoriesFragmentArgs::class.java.classLoader)
            // Each string argument must be present and also non-null. A key that exists with a
            // null value fails just as a missing key does, though with a different message.
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __isChatAvailable : Boolean
            if (bundle.containsKey("isChatAvailable")) {
                // A Boolean cannot be null, so here only the key's presence is checked.
                __isChatAvailable = bundle.getBoolean("isChatAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isChatAvailable\" is missing and does not have an android:defaultValue")
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __documents : Array<ResiDocument>?
            if (bundle.containsKey("documents")) {
                val __bundleDocuments = bundle.getParcelableArray("documents")
                if (__bundleDocuments  != null) {
                    // Each parcelable is cast to ResiDocument one by one. An element of another
                    // type throws ClassCastException instead of IllegalArgumentException.
                    __documents = __bundleDocuments.map { it as ResiDocument }.toTypedArray()
                } else {
                    __documents = null
                }
                if (__documents == null) {
                    throw IllegalArgumentException("Argument \"documents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documents\" is missing and does not have an android:defaultValue")
            }
            // The constructor is reached only after every check above has passed, so all four
            // fields are non-null here.
            return ResidenceDocumentSubCategoriesFragmentArgs(__propertyCode, __isChatAvailable,
                    __category, __documents)
        }
    }
}
