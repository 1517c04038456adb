/*
 * Builds the navigation action from the stay preferences screen to the select screen, carrying a
 * StayPreferencesSelectType under the key "type". Because the constructor is private, callers get
 * a NavDirections only through the companion factory.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.features.profile.stayPreferences.select.StayPreferencesSelectType
import com.obvavan.mobileapp.R
import java.io.Serializable

@Suppress("kotlin:S1192") // String literals should not be duplicated
class ProfileStayPreferencesFragmentDirections private constructor() {
  private data class ActionProfileStayPreferencesFragmentToProfileStayPreferencesSelectFragment(
    val type: StayPreferencesSelectType
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_profileStayPreferencesFragment_to_profileStayPreferencesSelectFragment

    /**
     * Each cast below runs only after isAssignableFrom has confirmed that the class implements the
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is stored as Parcelable if its class implements Parcelable, otherwise as
      // Serializable; if it implements neither, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(StayPreferencesSelectType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StayPreferencesSelectType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(StayPreferencesSelectType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionProfileStayPreferencesFragmentToProfileStayPreferencesSelectFragment(type:
        StayPreferencesSelectType): NavDirections =
        ActionProfileStayPreferencesFragmentToProfileStayPreferencesSelectFragment(type)
  }
}
