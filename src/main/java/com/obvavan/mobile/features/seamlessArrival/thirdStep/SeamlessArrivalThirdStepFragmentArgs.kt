/*
 * Reads the third-step screen's one navigation argument from a Bundle and falls back to arrival
 * mode when the key is absent.
 */
package com.obvavan.mobile.features.seamlessArrival.thirdStep

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeamlessArrivalThirdStepFragmentArgs(
    internal val isForArrival: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeamlessArrivalThirdStepFragmentArgs {
            // Sets the bundle's class loader before any read, so unparcelling uses the loader that
            // loaded this class.
            bundle.classLoader = SeamlessArrivalThirdStepFragmentArgs::class.java.classLoader
            // A missing key yields true, so a caller that passes nothing gets the arrival wording.
            val isForArrival = if (bundle.containsKey("isForArrival")) {
                bundle.getBoolean("isForArrival")
            } else {
                true
            }
            return SeamlessArrivalThirdStepFragmentArgs(isForArrival)
        }
    }
}
