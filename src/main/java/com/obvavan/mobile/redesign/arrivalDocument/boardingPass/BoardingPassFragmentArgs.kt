package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the boarding pass screen: the pass to show (guest, confirmation number,
 * property), under the key "data" that ArrivalChecklistFragmentDirections.openBoardingPass and the
 * guest list put it in.
 */
data class BoardingPassFragmentArgs(
    val `data`: UiBoardingPassPageData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BoardingPassFragmentArgs {
            bundle.classLoader = BoardingPassFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val data = bundle.getParcelable<UiBoardingPassPageData>("data")
                ?: throw IllegalArgumentException("Required argument \"data\" is missing or null.")
            return BoardingPassFragmentArgs(data)
        }
    }
}
