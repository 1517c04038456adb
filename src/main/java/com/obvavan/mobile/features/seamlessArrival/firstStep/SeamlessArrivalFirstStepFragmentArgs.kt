/*
 * Rebuilds the first step's argument from a Bundle, and defaults isForArrival to true when the key
 * is absent.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeamlessArrivalFirstStepFragmentArgs(
  val isForArrival: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeamlessArrivalFirstStepFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader =
          SeamlessArrivalFirstStepFragmentArgs::class.java.classLoader
      val __isForArrival : Boolean
      if (bundle.containsKey("isForArrival")) {
        __isForArrival = bundle.getBoolean("isForArrival")
      } else {
        __isForArrival = true
      }
      return SeamlessArrivalFirstStepFragmentArgs(__isForArrival)
    }
  }
}
