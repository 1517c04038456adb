/*
 * Rebuilds the second step's navigation argument from a Bundle: fromBundle reads the isForArrival
 * flag and falls back to true when the key is absent, matching the constructor default.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SeamlessArrivalSecondStepFragmentArgs(
  public val isForArrival: Boolean = true,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeamlessArrivalSecondStepFragmentArgs {
      bundle.classLoader = SeamlessArrivalSecondStepFragmentArgs::class.java.classLoader
      val __isForArrival : Boolean
      // Bundle.getBoolean alone would return false for a missing key, so the containsKey check is
      // what keeps the default true.
      if (bundle.containsKey("isForArrival")) {
        __isForArrival = bundle.getBoolean("isForArrival")
      } else {
        __isForArrival = true
      }
      return SeamlessArrivalSecondStepFragmentArgs(__isForArrival)
    }
  }
}
