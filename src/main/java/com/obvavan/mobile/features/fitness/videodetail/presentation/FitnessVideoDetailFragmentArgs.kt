/*
 * Carries the single required videoId navigation argument and rebuilds it from a Bundle.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class FitnessVideoDetailFragmentArgs(
  val videoId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FitnessVideoDetailFragmentArgs {
      // The class loader is set before any read. fromBundle throws IllegalArgumentException when
      // videoId is absent or stored as null, because the argument has no default.
      bundle.setClassLoader(FitnessVideoDetailFragmentArgs::class.java.classLoader)
      val __videoId : String?
      if (bundle.containsKey("videoId")) {
        __videoId = bundle.getString("videoId")
        if (__videoId == null) {
          throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      return FitnessVideoDetailFragmentArgs(__videoId)
    }
  }
}
