/*
 * Builds the two navigation actions out of the document categories screen: one to the subcategory
 * list and one straight to the document list. A caller picks a companion factory and hands the
 * returned NavDirections to the navigation controller. The controller reads actionId to find the
 * route and arguments to fill the destination's Bundle. Each read of arguments builds a fresh
 * Bundle from the stored fields, so no Bundle is shared between navigations.
 */
package com.obvavan.mobile.features.residence.documents.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobileapp.R
import java.util.Arrays

/**
 * The private constructor keeps this class a holder for the factories and action classes, and it
 * is never instantiated.
 */
abstract class ResidenceDocumentCategoriesFragmentDirections private constructor() {

    companion object {
    /**
     * Both factories only wrap their parameters: the subcategory route requires a documents array,
     * while the direct documents route accepts null.
     */
    fun actionResidenceDocumentCategoriesFragmentToResidenceDocumentSubCategoriesFragment(propertyCode: String, isChatAvailable: Boolean, category: String, documents: Array<ResiDocument>): NavDirections = ActionResidenceDocumentCategoriesFragmentToResidenceDocumentSubCategoriesFragment(propertyCode, isChatAvailable, category, documents)
    fun actionResidenceDocumentCategoriesFragmentToResidenceDocumentsFragment(propertyCode: String, subcategory: String, documents: Array<ResiDocument>?): NavDirections = ActionResidenceDocumentCategoriesFragmentToResidenceDocumentsFragment(propertyCode, subcategory, documents)

    }

    class ActionResidenceDocumentCategoriesFragmentToResidenceDocumentSubCategoriesFragment(
        val propertyCode: String,
        val isChatAvailable: Boolean,
        val category: String,
        val documents: Array<ResiDocument>
    ) : NavDirections {

        /**
         * Resource id of the navigation graph action, which must exist in the graph the host uses
         * or the navigation controller rejects the navigation.
         */
        override val actionId: Int
            get() = R.id.action_residenceDocumentCategoriesFragment_to_residenceDocumentSubCategoriesFragment

        /**
         * Key names here must match the argument names the destination reads back, and documents
         * travel as a Parcelable array, which the call's type requires ResiDocument to be.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("propertyCode", this.propertyCode)
                bundle.putBoolean("isChatAvailable", this.isChatAvailable)
                bundle.putString("category", this.category)
                bundle.putParcelableArray("documents", this.documents)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ActionResidenceDocumentCategoriesFragmentToResidenceDocumentSubCategoriesFragment
            if (propertyCode != other.propertyCode) return false
            if (isChatAvailable != other.isChatAvailable) return false
            if (category != other.category) return false
            if (documents != other.documents) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            result = 31 * result + isChatAvailable.hashCode()
            result = 31 * result + category.hashCode()
            // The array enters the hash by content, so two arrays with equal elements add the same
            // value.
            result = 31 * result + documents.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "ActionResidenceDocumentCategoriesFragmentToResidenceDocumentSubCategoriesFragment(propertyCode=$propertyCode, isChatAvailable=$isChatAvailable, category=$category, documents=${Arrays.toString(documents)})"
        }
    }

    class ActionResidenceDocumentCategoriesFragmentToResidenceDocumentsFragment(
        val propertyCode: String,
        val subcategory: String,
        val documents: Array<ResiDocument>?
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_residenceDocumentCategoriesFragment_to_residenceDocumentsFragment

        /**
         * ownedPropertyId and documentType are stored explicitly as null, so the destination finds
         * those keys present with a null value rather than absent, and documents is stored as null
         * when none were given.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putParcelableArray("documents", this.documents)
                bundle.putString("ownedPropertyId", null)
                bundle.putString("propertyCode", this.propertyCode)
                bundle.putString("documentType", null)
                bundle.putString("subcategory", this.subcategory)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ActionResidenceDocumentCategoriesFragmentToResidenceDocumentsFragment
            if (propertyCode != other.propertyCode) return false
            if (subcategory != other.subcategory) return false
            if (documents != other.documents) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            result = 31 * result + subcategory.hashCode()
            // A null documents array contributes 0 to the hash.
            result = 31 * result + (documents?.contentHashCode() ?: 0)
            // ownedPropertyId and documentType are always null and hash to 0
            result = 31 * result
            result = 31 * result
            return result
        }

        override fun toString(): String {
            // Prints the two always-null arguments literally, matching what arguments puts in the
            // Bundle.
            return "ActionResidenceDocumentCategoriesFragmentToResidenceDocumentsFragment(propertyCode=$propertyCode, subcategory=$subcategory, documents=${Arrays.toString(documents)}, ownedPropertyId=null, documentType=null)"
        }
    }
}
