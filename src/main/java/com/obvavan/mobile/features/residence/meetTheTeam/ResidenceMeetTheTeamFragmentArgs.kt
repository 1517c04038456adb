/*
 * Holds the navigation arguments for the team screen. fromBundle rebuilds them from a Bundle and
 * requires a non-null propertyCode string.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceMeetTheTeamFragmentArgs(
	val propertyCode: String
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ResidenceMeetTheTeamFragmentArgs {
			bundle.classLoader = ResidenceMeetTheTeamFragmentArgs::class.java.classLoader
			val __propertyCode : String?
			if (bundle.containsKey("propertyCode")) {
				__propertyCode = bundle.getString("propertyCode")
				if (__propertyCode == null) {
					throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
			}
			return ResidenceMeetTheTeamFragmentArgs(__propertyCode)
		}
	}
}
