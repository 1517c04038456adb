/*
 * Builds NavDirections objects, each pairing an action id from R with a Bundle of arguments for
 * one of two destinations. The companion factories only construct the nested classes. Each nested
 * class builds a new Bundle every time arguments is read. One action passes an Attachment, and the
 * other passes four nullable strings plus a fixed isResidenceProperty flag. Each class defines
 * equality and hashing over its constructor values.
 */
package com.obvavan.mobile.features.residence.requests

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class ResidenceRequestsFragmentDirections {

    class ActionResidenceRequestsFragmentToResidenceImageLoaderActivity(val attachment: Attachment) : NavDirections {
        override val actionId: Int get() = R.id.action_residenceRequestsFragment_to_residenceImageLoaderActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This checks the Attachment class rather than the instance, so every read takes
                // the same branch; if the class is both Parcelable and Serializable, Parcelable
                // wins.
                if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
                    result.putParcelable("attachment", attachment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
                    result.putSerializable("attachment", attachment as Serializable)
                } else {
                    // Reached only when Attachment is neither Parcelable nor Serializable, and the
                    // error appears when arguments is read, not when the object is built.
                    throw UnsupportedOperationException(Attachment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionResidenceRequestsFragmentToResidenceImageLoaderActivity) return false
            // Equality and hashing here depend entirely on Attachment's own equals and hashCode.
            if (attachment != other.attachment) return false
            return true
        }

        override fun hashCode(): Int = attachment.hashCode()

        override fun toString(): String {
            return "ActionResidenceRequestsFragmentToResidenceImageLoaderActivity(attachment=$attachment)"
        }
    }

    /**
     * All four strings may be null, and putString stores a null value under its key, so every key
     * is still present in the bundle.
     */
    class ActionResidenceRequestsFragmentToNewServiceMenuFragment(
        val propertyShortCode: String?,
        val propertyCode: String?,
        val ownedPropertyId: String?,
        val propertyResidenceCode: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_residenceRequestsFragment_to_newServiceMenuFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyShortCode", propertyShortCode)
                result.putString("propertyCode", propertyCode)
                result.putString("ownedPropertyId", ownedPropertyId)
                result.putString("propertyResidenceCode", propertyResidenceCode)
                // isResidenceProperty is always true and is not a constructor parameter, so it
                // never differs between instances.
                result.putBoolean("isResidenceProperty", true)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionResidenceRequestsFragmentToNewServiceMenuFragment) return false
            if (propertyShortCode != other.propertyShortCode) return false
            if (propertyCode != other.propertyCode) return false
            if (ownedPropertyId != other.ownedPropertyId) return false
            if (propertyResidenceCode != other.propertyResidenceCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyShortCode?.hashCode() ?: 0
            result = 31 * result + (propertyCode?.hashCode() ?: 0)
            result = 31 * result + (ownedPropertyId?.hashCode() ?: 0)
            result = 31 * result + (propertyResidenceCode?.hashCode() ?: 0)
            // Folds in the constant flag so the hash matches the bundle contents; because the flag
            // never changes, it adds the same amount to every instance and does not affect
            // equality.
            result = 31 * result + true.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionResidenceRequestsFragmentToNewServiceMenuFragment(propertyShortCode=$propertyShortCode, propertyCode=$propertyCode, ownedPropertyId=$ownedPropertyId, propertyResidenceCode=$propertyResidenceCode, isResidenceProperty=true)"
        }
    }

    /**
     * The factories return the plain NavDirections type, so callers never need to name the nested
     * classes.
     */
    companion object {
    fun actionResidenceRequestsFragmentToResidenceImageLoaderActivity(attachment: Attachment): NavDirections = ActionResidenceRequestsFragmentToResidenceImageLoaderActivity(attachment)
    fun actionResidenceRequestsFragmentToNewServiceMenuFragment(propertyShortCode: String?, propertyCode: String?, ownedPropertyId: String?, propertyResidenceCode: String?): NavDirections = ActionResidenceRequestsFragmentToNewServiceMenuFragment(propertyShortCode, propertyCode, ownedPropertyId, propertyResidenceCode)
  }
}
