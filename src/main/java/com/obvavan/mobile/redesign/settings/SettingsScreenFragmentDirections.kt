/*
 * Builds navigation directions from the settings screen to the language-change and folio-request
 * destinations, each pairing an action id with a Bundle that holds one string argument. The
 * implementing classes stay private, so callers get them only as NavDirections through the
 * companion factories.
 */
package com.obvavan.mobile.redesign.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class SettingsScreenFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToSettingsChangeLanguageFragment(
    public val previousScreen: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsFragment_to_settingsChangeLanguageFragment

    /**
     * Builds a new Bundle on every read, holding previousScreen under its own property name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousScreen", this.previousScreen)
        return result
      }
  }

  private data class ActionSettingsFragmentToRequestFolioFragment(
    public val confirmationNumber: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsFragment_to_requestFolioFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }
  }

  public companion object {
    /**
     * The factory default is "settings", so a caller passing nothing sends that value rather than
     * the data class's own default.
     */
    public fun actionSettingsFragmentToSettingsChangeLanguageFragment(previousScreen: String =
        "settings"): NavDirections =
        ActionSettingsFragmentToSettingsChangeLanguageFragment(previousScreen)

    public fun actionSettingsFragmentToRequestFolioFragment(confirmationNumber: String = ""):
        NavDirections = ActionSettingsFragmentToRequestFolioFragment(confirmationNumber)
  }
}
