/*
 * Holds the three navigation arguments of the team-member page and builds them from a Bundle.
 * Every key is required. A missing key throws IllegalArgumentException, and a null staffMember or
 * propertyCode throws the same. A caller therefore either gets a complete set of arguments or an
 * exception, never a partial object.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMStuffMember
import java.io.Serializable

data class ResidenceMeetTeamMemberFragmentArgs(
    val staffMember: MCMStuffMember,
    val propertyCode: String,
    val isChatAvailable: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceMeetTeamMemberFragmentArgs {
            // Sets the class loader so the bundle can rebuild the MCMStuffMember value it holds.
            bundle.setClassLoader(ResidenceMeetTeamMemberFragmentArgs::class.java.classLoader)
            val __staffMember : MCMStuffMember?
            if (bundle.containsKey("staffMember")) {
                // A runtime type check: even when the key is present, a MCMStuffMember that is
                // neither Parcelable nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MCMStuffMember::class.java) ||
                        Serializable::class.java.isAssignableFrom(MCMStuffMember::class.java)) {
                    // bundle.get returns an untyped value, so a value stored under this key with
                    // another type fails this cast with ClassCastException.
                    __staffMember = bundle.get("staffMember") as MCMStuffMember?
                } else {
                    throw UnsupportedOperationException(MCMStuffMember::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__staffMember == null) {
                    throw IllegalArgumentException("Argument \"staffMember\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staffMember\" is missing and does not have an android:defaultValue")
            }
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                // Bundle.getString gives null for a stored null, so the check below rejects it.
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __isChatAvailable : Boolean
            // This check is needed because getBoolean returns false for an absent key, which would
            // look the same as a passed false.
            if (bundle.containsKey("isChatAvailable")) {
                __isChatAvailable = bundle.getBoolean("isChatAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isChatAvailable\" is missing and does not have an android:defaultValue")
            }
            // Both earlier checks have thrown on null, so the nullable locals are smart-cast to
            // non-null here.
            return ResidenceMeetTeamMemberFragmentArgs(__staffMember, __propertyCode,
                    __isChatAvailable)
        }
    }
}
