/*
 * Defines the navigation actions that leave the sign-in screen as NavDirections objects. Each one
 * pairs a navigation-graph action id with a Bundle of its arguments, and that Bundle is built
 * fresh on every read of arguments. Value-style equals, hashCode and toString make two actions
 * with equal arguments compare as equal. Callers use the companion factories or the constructors
 * directly, as the error dialog does for the browser action.
 */
package com.obvavan.mobile.fragments.signIn

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class SignInFragmentDirections private constructor() {
  class ActionSignInFragmentToVerificationCodeFragment(
    val userType: Int,
    val username: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_verificationCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userType", this.userType)
        result.putString("username", this.username)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSignInFragmentToVerificationCodeFragment) return false
      if (this.userType != other.userType) return false
      if (this.username != other.username) return false
      return true
    }

    override fun hashCode(): Int {
      // Example: userType 2 with username "a" hashes to 31 * 2 + "a".hashCode() = 62 + 97 = 159.
      var result = this.userType.hashCode()
      result = 31 * result + this.username.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSignInFragmentToVerificationCodeFragment(userType=${this.userType}, username=${this.username})"
  }

  class ActionSignInFragmentToBrowserFragment(
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_browserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // The browser action's optional arguments are all put as null, so only url carries a
        // value.
        result.putString("title", null)
        result.putString("screenName", null)
        result.putString("propertyCode", null)
        // The null chatIntent is stored with putParcelable or putSerializable depending on which
        // interface ChatIntent implements. If it implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ChatIntent::class.java)) {
          result.putParcelable("chatIntent", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatIntent::class.java)) {
          result.putSerializable("chatIntent", null as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSignInFragmentToBrowserFragment) return false
      if (this.url != other.url) return false
      if (null != null) return false
      if (null != null) return false
      if (null != null) return false
      if (null != null) return false
      return true
    }

    override fun hashCode(): Int {
      // 31^4: the four optional arguments are always null and add nothing
      return this.url.hashCode() * 923521
    }

    override fun toString(): String =
        "ActionSignInFragmentToBrowserFragment(url=${this.url}, title=null, screenName=null, propertyCode=null, chatIntent=null)"
  }

  companion object {
    /**
     * The factories return the NavDirections interface rather than the concrete classes.
     */
    fun actionSignInFragmentToVerificationCodeFragment(userType: Int, username: String): NavDirections =
        ActionSignInFragmentToVerificationCodeFragment(userType, username)

    fun actionSignInFragmentToBrowserFragment(url: String): NavDirections = ActionSignInFragmentToBrowserFragment(url)
  }
}
