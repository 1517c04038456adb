/*
 * Holds the two required string arguments for the preference screen and rebuilds them from a
 * Bundle. fromBundle checks each key and throws IllegalArgumentException when a key is absent or
 * maps to null, so a returned instance always has both values. equals, hashCode and toString are
 * written by hand over the two fields, giving the same value semantics as a data class.
 */
package com.obvavan.mobile.features.ird.preference

import android.os.Bundle
import androidx.navigation.NavArgs

class IrdPreferenceFragmentArgs(
    val propertyCode: String,
    val confirmationNumber: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IrdPreferenceFragmentArgs {
            bundle.classLoader = IrdPreferenceFragmentArgs::class.java.classLoader
            // Keys are checked in order, so when both are missing the exception names
            // propertyCode.
            val propertyCode = when {
                bundle.containsKey("propertyCode") -> {
                    bundle.getString("propertyCode") ?: throw IllegalArgumentException(
                        "Argument \"propertyCode\" is marked as non-null but was passed a null value.",
                    )
                }

                else -> throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val confirmationNumber = when {
                bundle.containsKey("confirmationNumber") -> {
                    bundle.getString("confirmationNumber") ?: throw IllegalArgumentException(
                        "Argument \"confirmationNumber\" is marked as non-null but was passed a null value.",
                    )
                }

                else -> throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
            }
            return IrdPreferenceFragmentArgs(propertyCode, confirmationNumber)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IrdPreferenceFragmentArgs

        if (propertyCode != other.propertyCode) return false
        if (confirmationNumber != other.confirmationNumber) return false

        return true
    }

    /**
     * Combines the field hashes as 31 * hash(propertyCode) + hash(confirmationNumber); field
     * hashes 1 and 2 give 33, but swapped they give 63, so field order matters.
     */
    override fun hashCode(): Int {
        var result = propertyCode.hashCode()
        result = 31 * result + confirmationNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "IrdPreferenceFragmentArgs(propertyCode=$propertyCode, confirmationNumber=$confirmationNumber)"
    }
}
