package com.obvavan.mobile.features.profile.personalInfo.email

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the email verification screen: the address the code is sent to.
 */
data class PersonalInfoVerifyEmailFragmentArgs(
    val email: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoVerifyEmailFragmentArgs {
            bundle.classLoader = PersonalInfoVerifyEmailFragmentArgs::class.java.classLoader
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            return PersonalInfoVerifyEmailFragmentArgs(email)
        }
    }
}
