/*
 * Describes the navigation action from the dining list to a dining detail page and packs its
 * arguments into a Bundle under fixed keys. The companion factory takes four values and always
 * leaves fromScreen at its default.
 */
package com.obvavan.mobile.fragments.dining

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobileapp.R
import java.io.Serializable

public class DiningFragmentDirections private constructor() {
    public data class ActionDiningToDiningDetail(
        public val propertyCode: String?,
        public val dining: Dining?,
        public val index: Int,
        public val restaurant: Restaurant?,
        // The default is the text "null", not a null reference
        public val fromScreen: String = "null"
    ) : NavDirections {
        /**
         * This id selects the navigation graph action that these arguments travel with.
         */
        public override val actionId: Int = R.id.action_dining_to_diningDetail

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes made to one copy
                // don't reach the next.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // Dining is stored as Parcelable if its class implements that interface, otherwise
                // as Serializable. If neither applies, the key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putParcelable("dining", this.dining as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putSerializable("dining", this.dining as Serializable?)
                }
                // The index is written as a primitive int, so it has no null form.
                result.putInt("index", this.index)
                // Restaurant follows the same Parcelable-then-Serializable choice as dining.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                result.putString("fromScreen", this.fromScreen)
                return result
            }
    }

    public companion object {
        /**
         * Callers can't set fromScreen through this factory, so the Bundle always carries the text
         * default.
         */
        public fun actionDiningToDiningDetail(
            propertyCode: String?,
            dining: Dining?,
            index: Int,
            restaurant: Restaurant?
        ): NavDirections = ActionDiningToDiningDetail(propertyCode, dining, index, restaurant)
    }
}
