/*
 * Builds NavDirections for the three navigation actions that leave the create-profile screen. Each
 * private data class pairs an action id with a getter that packs its fields into a Bundle. The
 * companion functions are the only way to create them, because the outer constructor is private
 * and the action classes are private.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobileapp.R

import java.io.Serializable

class CreateProfileFragmentDirections private constructor() {
  /**
   * The companion factory sets only url, so title, screenName, propertyCode and chatIntent keep
   * their null defaults and go into the Bundle as null.
   */
  private data class ActionCreateProfileFragmentToBrowserFragment(
    val url: String,
    val title: String? = null,
    val screenName: String? = null,
    val propertyCode: String? = null,
    val chatIntent: ChatIntent? = null) : NavDirections {

    override val actionId: Int = R.id.action_createProfileFragment_to_browserFragment
    /**
     * A new Bundle is built on each access, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The url and title keys match BrowserFragment's KEY_URL and KEY_TITLE, so readArguments
      // finds them; no postData or hideWebMenu key is put, so those stay null and false there.
      result.putString("url", this.url)
      result.putString("title", this.title)
      result.putString("screenName", this.screenName)
      result.putString("propertyCode", this.propertyCode)
      // chatIntent is stored as Parcelable if its class implements that, otherwise as
      // Serializable; if it is neither, the key is left out.
      if (Parcelable::class.java.isAssignableFrom(ChatIntent::class.java)) {
        result.putParcelable("chatIntent", this.chatIntent as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ChatIntent::class.java)) {
        result.putSerializable("chatIntent", this.chatIntent as Serializable?)
      }
      return result
    }
  }

  private data class ActionCreateProfileFragmentToVerificationCodeDestinationFragment(
    val email: String?,
    val phone: String?) : NavDirections {

    override val actionId: Int =
      R.id.action_createProfileFragment_to_verificationCodeDestinationFragment
    /**
     * Email and phone may both be null; each is still put under its key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("phone", this.phone)
      return result
    }
  }

  /**
   * Uses the same keys as the verification-code action and differs only in its action id, so the
   * two carry identical arguments to different destinations.
   */
  private data class ActionCreateProfileFragmentToRequestAssistanceConfirmFragment(
    val email: String?,
    val phone: String?) : NavDirections {

    override val actionId: Int =
      R.id.action_createProfileFragment_to_requestAssistanceConfirmFragment
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("phone", this.phone)
      return result
    }
  }

  companion object {
    fun actionCreateProfileFragmentToBrowserFragment(url: String): NavDirections =
      ActionCreateProfileFragmentToBrowserFragment(url)

    fun actionCreateProfileFragmentToVerificationCodeDestinationFragment(email: String?,
      phone: String?): NavDirections =
      ActionCreateProfileFragmentToVerificationCodeDestinationFragment(email, phone)

    fun actionCreateProfileFragmentToRequestAssistanceConfirmFragment(email: String?,
      phone: String?): NavDirections =
      ActionCreateProfileFragmentToRequestAssistanceConfirmFragment(email, phone)
  }
}
