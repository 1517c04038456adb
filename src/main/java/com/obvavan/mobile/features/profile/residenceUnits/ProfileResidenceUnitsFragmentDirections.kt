/*
 * Holds the navigation directions from the residence units destination to three other screens.
 * Each action is a data class that pairs a navigation graph action id with a Bundle of string
 * arguments, and that Bundle is built fresh on each read of arguments. The companion factories
 * build these classes and return them as plain NavDirections. The class is abstract with a private
 * constructor, so it cannot be created and acts only as a namespace. Because the actions are data
 * classes, two instances with equal arguments compare equal.
 */
package com.obvavan.mobile.features.profile.residenceUnits

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class ProfileResidenceUnitsFragmentDirections private constructor() {
    /** Navigate to emergency communications. */
    data class ActionProfileResidenceUnitsFragmentToProfileEmergencyCommunicationsFragment(
        val goldenId: String?,
        val propertyCode: String,
        val unitId: String,
        val propertyOwnedId: String,
        val propertyType: String,
    ) : NavDirections {
        /**
         * The action id must exist in the navigation graph, or navigating with these directions
         * fails at runtime.
         */
        override val actionId: Int
            get() = R.id.action_profileResidenceUnitsFragment_to_profileEmergencyCommunicationsFragment

        override val arguments: Bundle
            get() {
                // The Bundle keys must match the argument names the destination reads; a key that
                // differs leaves that argument missing on the other side.
                val result = Bundle()
                // goldenId is the only nullable argument, and putString stores the null under its
                // key rather than leaving the key out.
                result.putString("goldenId", this.goldenId)
                result.putString("propertyCode", this.propertyCode)
                result.putString("unitId", this.unitId)
                result.putString("propertyOwnedId", this.propertyOwnedId)
                result.putString("propertyType", this.propertyType)
                return result
            }
    }

    /** Navigate to residence information. */
    data class ActionProfileResidenceUnitsFragmentToProfileResidenceInformationFragment(
        val propertyCode: String,
        val unitId: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profileResidenceUnitsFragment_to_profileResidenceInformationFragment

        override val arguments: Bundle
            get() {
                // Only the property code and unit id are passed here; the destination gets no
                // owner id or property type.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("unitId", this.unitId)
                return result
            }
    }

    /** Navigate to residence notification settings. */
    data class ActionProfileResidenceUnitsFragmentToProfileResidenceNotificationSettingsFragment(
        val propertyOwnedId: String,
        val propertyCode: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profileResidenceUnitsFragment_to_profileResidenceNotificationSettingsFragment

        override val arguments: Bundle
            get() {
                // Here the owned-property id is written before the property code, but Bundle
                // lookups are by key, so the order has no effect.
                val result = Bundle()
                result.putString("propertyOwnedId", this.propertyOwnedId)
                result.putString("propertyCode", this.propertyCode)
                return result
            }
    }

    companion object {
        /**
         * Declared to return NavDirections, so callers depend only on the interface and not on the
         * concrete data classes.
         */
        fun actionProfileResidenceUnitsFragmentToProfileEmergencyCommunicationsFragment(
            goldenId: String?, propertyCode: String, unitId: String, propertyOwnedId: String, propertyType: String,
        ): NavDirections = ActionProfileResidenceUnitsFragmentToProfileEmergencyCommunicationsFragment(
            goldenId, propertyCode, unitId, propertyOwnedId, propertyType
        )

        fun actionProfileResidenceUnitsFragmentToProfileResidenceInformationFragment(propertyCode: String, unitId: String): NavDirections =
            ActionProfileResidenceUnitsFragmentToProfileResidenceInformationFragment(propertyCode, unitId)

        fun actionProfileResidenceUnitsFragmentToProfileResidenceNotificationSettingsFragment(propertyOwnedId: String, propertyCode: String): NavDirections =
            ActionProfileResidenceUnitsFragmentToProfileResidenceNotificationSettingsFragment(propertyOwnedId, propertyCode)
    }
}
