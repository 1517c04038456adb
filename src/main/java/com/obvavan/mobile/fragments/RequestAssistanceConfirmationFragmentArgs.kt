/*
 * Navigation arguments carrying an optional email and phone for the request-assistance
 * confirmation screen, rebuilt from a Bundle by fromBundle, where each key missing from the bundle
 * becomes null.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RequestAssistanceConfirmationFragmentArgs(
    val email: String?,
    val phone: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestAssistanceConfirmationFragmentArgs {
            bundle.setClassLoader(RequestAssistanceConfirmationFragmentArgs::class.java.classLoader)
            return RequestAssistanceConfirmationFragmentArgs(
                if (bundle.containsKey("email")) bundle.getString("email") else null,
                if (bundle.containsKey("phone")) bundle.getString("phone") else null
            )
        }
    }
}
