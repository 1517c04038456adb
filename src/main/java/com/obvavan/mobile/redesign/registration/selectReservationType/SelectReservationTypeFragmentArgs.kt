package com.obvavan.mobile.redesign.registration.selectReservationType

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvavan.mobile.features.signUp.domain.SignUpType

/**
 * The arguments of SelectReservationTypeFragment: the sign-up type, under "type".
 */
data class SelectReservationTypeFragmentArgs(
    val type: SignUpType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectReservationTypeFragmentArgs {
            bundle.classLoader = SelectReservationTypeFragmentArgs::class.java.classLoader
            val type = bundle.getSerializable("type") as SignUpType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            return SelectReservationTypeFragmentArgs(type)
        }
    }
}
