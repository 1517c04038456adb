/*
 * Builds the navigation request that carries one Attachment from the pets screen to the image
 * loader activity. The companion factory wraps the attachment in a NavDirections value. Its action
 * id selects the route, and its arguments getter packs the attachment into a new Bundle under the
 * key "attachment" each time it is read.
 */
package com.obvavan.mobile.features.residence.pet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class ResidencePetsFragmentDirections private constructor() {
    data class ActionResidencePetsFragmentToResidenceImageLoaderActivity(
      val attachment: Attachment
    ) : NavDirections {
        public override val actionId: Int = R.id.action_residencePetsFragment_to_residenceImageLoaderActivity

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The Parcelable check runs before the Serializable one, so a type that implements
                // both is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
                    result.putParcelable("attachment", this.attachment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
                    result.putSerializable("attachment", this.attachment as Serializable)
                } else {
                    // If Attachment implements neither interface, the Bundle cannot hold it, so
                    // reading arguments throws rather than returning a Bundle without the
                    // attachment.
                    throw UnsupportedOperationException(Attachment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionResidencePetsFragmentToResidenceImageLoaderActivity(attachment: Attachment): NavDirections =
            ActionResidencePetsFragmentToResidenceImageLoaderActivity(attachment)
    }
}
