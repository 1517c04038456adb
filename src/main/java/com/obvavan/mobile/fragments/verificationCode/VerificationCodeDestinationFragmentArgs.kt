/*
 * Holds the optional email and phone passed to the destination fragment and rebuilds them from a
 * navigation Bundle. Equality and hashing go by both strings.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.os.Bundle
import androidx.navigation.NavArgs

class VerificationCodeDestinationFragmentArgs(
    val email: String?,
    val phone: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodeDestinationFragmentArgs {
            bundle.classLoader = VerificationCodeDestinationFragmentArgs::class.java.classLoader
            // A missing key gives null instead of failing, so either contact may be absent. The
            // fragment then ignores a tap on that option.
            val email: String? = if (bundle.containsKey("email")) bundle.getString("email") else null
            val phone: String? = if (bundle.containsKey("phone")) bundle.getString("phone") else null
            return VerificationCodeDestinationFragmentArgs(email, phone)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationCodeDestinationFragmentArgs) return false

        if (email != other.email) return false
        if (phone != other.phone) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so args with both fields null hash to 31 * 0 + 0 = 0.
        var result = email?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerificationCodeDestinationFragmentArgs(email=$email, phone=$phone)"
    }
}
