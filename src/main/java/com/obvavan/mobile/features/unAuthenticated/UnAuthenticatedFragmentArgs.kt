/*
 * Holds the screen's single navigation argument, type, and rebuilds it from a Bundle, using "chat"
 * when the key is absent.
 */
package com.obvavan.mobile.features.unAuthenticated

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnAuthenticatedFragmentArgs(
  val type: String = "chat"
) : NavArgs {

  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle): UnAuthenticatedFragmentArgs {
      bundle.setClassLoader(UnAuthenticatedFragmentArgs::class.java.classLoader)
      val type : String?
      if (bundle.containsKey("type")) {
        type = bundle.getString("type")
        // A key that is present but holds null is rejected, whereas an absent key falls back to
        // the default.
        if (type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        type = "chat"
      }
      return UnAuthenticatedFragmentArgs(type)
    }
  }
}
