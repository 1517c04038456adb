/*
 * Describes the navigation action from the packages screen to the image loader activity, which
 * carries one Attachment stored under the key "attachment". The companion factory creates the
 * action, and the arguments getter builds a new Bundle each time it is read.
 */
package com.obvavan.mobile.features.residence.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobileapp.R
import java.io.Serializable

public class ResidencePackagesFragmentDirections private constructor() {
  public data class ActionResidencePackageFragmentToResidenceImageLoaderActivity(
    public val attachment: Attachment
  ) : NavDirections {
    public override val actionId: Int = R.id.action_residencePackageFragment_to_residenceImageLoaderActivity

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither throws UnsupportedOperationException when the
        // arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
          result.putParcelable("attachment", this.attachment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
          result.putSerializable("attachment", this.attachment as Serializable)
        } else {
          throw UnsupportedOperationException(Attachment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    fun actionResidencePackageFragmentToResidenceImageLoaderActivity(attachment: Attachment): NavDirections = ActionResidencePackageFragmentToResidenceImageLoaderActivity(attachment)
  }
}
