/*
 * Describes the navigation action from the spa service screen to a treatment screen. It packs the
 * treatment, property code and URL into a Bundle under fixed keys that the destination reads back.
 */
package com.obvavan.mobile.fragments.spa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobileapp.R
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SpaServiceFragmentDirections private constructor() {
    data class ActionSpaServiceToSpaTreatment(
            val spaTreatment: SpaTreatment?,
            val propertyCode: String?,
            val url: String?
    ) : NavDirections {
        /**
         * The destination comes from the navigation graph resource for this action.
         */
        override val actionId: Int get() = R.id.action_spaService_to_spaTreatment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable. If the class implements neither, the
            // "spaTreatment" key is left out.
            if (Parcelable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                result.putParcelable("spaTreatment", this.spaTreatment)
            } else if (Serializable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                result.putSerializable("spaTreatment", this.spaTreatment as Serializable?)
            }
            // Null strings are still stored, so these keys are present with a null value.
            result.putString("propertyCode", this.propertyCode)
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
    }
}
