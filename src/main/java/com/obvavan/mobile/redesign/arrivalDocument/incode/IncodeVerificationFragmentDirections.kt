/*
 * Builds the navigation action from the verification screen to the guest info form. The private
 * constructor leaves the companion factory as the only way in. The returned NavDirections carries
 * the action id plus a Bundle that holds the guest document model under the key "data".
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobileapp.R
import java.io.Serializable

public class IncodeVerificationFragmentDirections private constructor() {
    private data class NavigateToArrivalDocumentGuestInfoForm(
        public val `data`: GuestDocumentArgumentsModel
    ) : NavDirections {
        public override val actionId: Int = R.id.navigateToArrivalDocumentGuestInfoForm

        @Suppress("CHECKRESULT")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses the storage form from the model class itself; Parcelable is tried first,
                // so a class implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(GuestDocumentArgumentsModel::class.java)) {
                    result.putParcelable("data", this.`data` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GuestDocumentArgumentsModel::class.java)) {
                    result.putSerializable("data", this.`data` as Serializable)
                } else {
                    // Thrown on every read of arguments if the class implements neither interface.
                    throw UnsupportedOperationException(GuestDocumentArgumentsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun navigateToArrivalDocumentGuestInfoForm(`data`: GuestDocumentArgumentsModel):
                NavDirections = NavigateToArrivalDocumentGuestInfoForm(`data`)
    }
}
