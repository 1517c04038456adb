/*
 * Holds the modal's two navigation arguments and rebuilds them from a Bundle, requiring both keys
 * to be present.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceLegalModalFragmentArgs(val propertyCode:kotlin.String?, val url:kotlin.String?) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResidenceLegalModalFragmentArgs {
      // The class loader is set before any read so that bundle contents unmarshal with this app's
      // classes.
      bundle.setClassLoader(ResidenceLegalModalFragmentArgs::class.java.classLoader)
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // url is read and returned here, but the fragment only uses propertyCode.
      return ResidenceLegalModalFragmentArgs(__propertyCode, __url)
    }
  }
}
