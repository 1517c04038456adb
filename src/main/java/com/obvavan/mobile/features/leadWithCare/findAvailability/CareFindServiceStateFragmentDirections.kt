/*
 * Describes the navigation action from the service state screen to the dining detail screen. The
 * companion factory fills defaults (no dining, index 0, fromScreen "null"). It wraps the values in
 * a data class whose actionId names the navigation action resource and whose arguments pack every
 * field into a Bundle under its parameter name.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobileapp.R

import java.io.Serializable

/**
 * The private constructor means actions are built only through the companion factory.
 */
class CareFindServiceStateFragmentDirections private constructor() {
    companion object {
        fun actionCareFindServiceStateFragmentToDiningDetailFragment(
                propertyCode: String,
                dining: Dining? = null,
                index: Int = 0,
                restaurant: Restaurant,
                fromScreen: String = "null"
        ): NavDirections = ActionCareFindServiceStateFragmentToDiningDetailFragment(
                propertyCode,
                dining,
                index,
                restaurant,
                fromScreen
        )
    }

    data class ActionCareFindServiceStateFragmentToDiningDetailFragment(
            val propertyCode: String,

            val dining: Dining? = null,

            val index: Int = 0,

            val restaurant: Restaurant,

            val fromScreen: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_careFindServiceStateFragment_to_diningDetailFragment

        /**
         * Recomputed on each read, so every access returns a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // The Dining type is checked at runtime. It is stored as Parcelable if it
                // implements that interface, otherwise as Serializable, and the "dining" key is
                // left out if it implements neither. Parcelable wins when both apply.
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putParcelable("dining", this.dining as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putSerializable("dining", this.dining as Serializable?)
                }
                result.putInt("index", this.index)
                // The same runtime choice applies to restaurant. If Restaurant implements neither
                // interface, the "restaurant" key is omitted even though the value is required.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                // The default is the four-letter string "null", not a null value, so the receiver
                // always gets a non-null string.
                result.putString("fromScreen", this.fromScreen)
                return result
            }
    }
}
