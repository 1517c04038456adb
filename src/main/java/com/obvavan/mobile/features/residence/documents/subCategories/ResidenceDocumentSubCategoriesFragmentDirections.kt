/*
 * Supplies the navigation action from the document subcategory list to the documents list, packing
 * its values into a Bundle under keys named after each field. The companion factory takes only the
 * three constructor values. ownedPropertyId and documentType are body properties fixed at null, so
 * the generated data-class members leave them out, and the hand-written equals, hashCode and
 * toString include them.
 */
package com.obvavan.mobile.features.residence.documents.subCategories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobileapp.R

public class ResidenceDocumentSubCategoriesFragmentDirections private constructor() {
  public data class ActionResidenceDocumentSubCategoriesFragmentToResidenceDocumentsFragment(
    public val propertyCode: String,
    public val subcategory: String,
    public val documents: Array<ResiDocument>?,
  ) : NavDirections {
    /**
     * Declared in the body, not the constructor, so it cannot be set and always goes into the
     * Bundle as null; the same holds for documentType.
     */
    public val ownedPropertyId: String? = null

    public val documentType: String? = null

    public override val actionId: Int =
        R.id.action_residenceDocumentSubCategoriesFragment_to_residenceDocumentsFragment

    /**
     * A getter, so each read builds a new Bundle; a null documents array is stored under its key
     * as null rather than left out.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("subcategory", this.subcategory)
        result.putParcelableArray("documents", this.documents)
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("documentType", this.documentType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionResidenceDocumentSubCategoriesFragmentToResidenceDocumentsFragment) return false
    if (this.propertyCode != other.propertyCode) return false
    if (this.subcategory != other.subcategory) return false
    if (this.documents != other.documents) return false
    if (this.ownedPropertyId != other.ownedPropertyId) return false
    if (this.documentType != other.documentType) return false
    return true
    }

    public override fun hashCode(): Int {
    var result = propertyCode.hashCode()
    result = 31 * result + subcategory.hashCode()
    // The array is hashed by content; a null array contributes 0, as the null strings below do.
    result = 31 * result + documents.contentHashCode()
    result = 31 * result + (ownedPropertyId?.hashCode() ?: 0)
    result = 31 * result + (documentType?.hashCode() ?: 0)
    return result
    }

    public override fun toString(): String =
        "ActionResidenceDocumentSubCategoriesFragmentToResidenceDocumentsFragment(propertyCode=${this.propertyCode}, subcategory=${this.subcategory}, documents=${documents.contentToString()}, ownedPropertyId=${this.ownedPropertyId}, documentType=${this.documentType})"
  }

  public companion object {
    fun actionResidenceDocumentSubCategoriesFragmentToResidenceDocumentsFragment(propertyCode: String, subcategory: String, documents: Array<ResiDocument>?): NavDirections = ActionResidenceDocumentSubCategoriesFragmentToResidenceDocumentsFragment(propertyCode, subcategory, documents)
  }
}
