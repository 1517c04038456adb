/*
 * Supplies the sign-in and contact texts of the app, each read from the TextRepository under the
 * constructor's node and one fixed key, with the method's defaultValue used in its place when
 * nothing usable comes back. Every method follows the same path: fetch the text for its key, turn
 * an empty string into null, then return the fetched text or the default through the elvis
 * operator. The class keeps no state between calls. Methods can be called in any order, and each
 * call asks the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The repository and node are fixed for the instance's whole life. node is passed unchanged as the
 * first argument of every getText call, so two instances built with different nodes read different
 * entries for the same keys.
 */
public class McmSigninformString(private val repository: TextRepository,
    private val node: String) {
  /**
   * A caller can pass its own defaultValue to replace the built-in English fallback. It is
   * returned only when the repository gives null or an empty string.
   */
  public fun callUs(defaultValue: String =
      "There was a problem processing your request. Please contact us for assistance."): String {
    val key = "callUs"
    // The result is held as String? so that the empty-string check below can clear it to null.
    var text: String? = this.repository.getText(this.node, key)
    // An empty string counts as a missing entry: length 0 sets text to null, so the default wins.
    // A single space has length 1 and is returned as stored, since nothing is trimmed.
    if (text != null && text.length <= 0) {
      text = null
    }

    // Example: a stored "Call us" is returned as is. A stored "" becomes null here, so the default
    // message is returned instead.
    return (text ?: defaultValue)
  }


  public fun contactCall(defaultValue: String = "Call"): String {
    val key = "contactCall"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun contactEmail(defaultValue: String = "Email"): String {
    val key = "contactEmail"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * The key is matched exactly as written. No case folding or trimming happens before the lookup,
   * so "contactHeader" and "ContactHeader" would be different entries.
   */
  public fun contactHeader(defaultValue: String =
      "If you require any assistance, please contact us"): String {
    val key = "contactHeader"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun contactHome(defaultValue: String = "Home"): String {
    val key = "contactHome"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * key is a string literal, so renaming the method does not change its lookup. Editing the
   * literal changes which repository entry is read, and the compiler does not check it.
   */
  public fun createAccount(defaultValue: String = "Create a profile"): String {
    val key = "createAccount"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun createAccountHeader(defaultValue: String =
      "Register today to help us personalize your next Four Seasons experience"): String {
    val key = "createAccountHeader"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun dontHaveAccount(defaultValue: String = "Don't have an account?"): String {
    val key = "dontHaveAccount"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * emailNotFound and phoneNumberNotFound read separate keys. Stored text for one does not supply
   * the other.
   */
  public fun emailNotFound(defaultValue: String = "The email was not found in our records."):
      String {
    val key = "emailNotFound"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun emailSignInCta(defaultValue: String = "Sign in by email"): String {
    val key = "emailSignInCta"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun firstDescription(defaultValue: String =
      "View and edit your Four Seasons profile and customise your preferences."): String {
    val key = "firstDescription"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun forgotPassword(defaultValue: String = "Forgot Password?"): String {
    val key = "forgotPassword"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * The default ends with a trailing space. It is returned unchanged whenever the repository has
   * no usable text, so callers that compare or concatenate this string must allow for it.
   */
  public
      fun genericError(defaultValue: String =
      "The Four Seasons online reservation system is temporarily offline for scheduled maintenance. For immediate booking assistance, please contact our world reservation office directly. "):
      String {
    val key = "genericError"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * login and signIn share the default "Sign In" but read different keys. The repository can give
   * them different text, and a change to one entry leaves the other alone.
   */
  public fun login(defaultValue: String = "Sign In"): String {
    val key = "login"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * No formatting is applied, so the hint returned is exactly the stored value or the default.
   */
  public fun nameHint(defaultValue: String = "Enter email"): String {
    val key = "nameHint"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun otherTollFreeNumber(defaultValue: String = "Other Toll-free number"): String {
    val key = "otherTollFreeNumber"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * This long disclosure is returned verbatim. Nothing here shortens or wraps it, so any layout
   * showing it must handle its full length.
   */
  public
      fun otpPhoneInfo(defaultValue: String =
      "If you choose to receive your password via mobile, we will send one text message per login attempt. Message and data rates may apply."):
      String {
    val key = "otpPhoneInfo"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun passwordHint(defaultValue: String = "Enter password"): String {
    val key = "passwordHint"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun phoneHint(defaultValue: String = "Enter phone number"): String {
    val key = "phoneHint"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun phoneNumberNotFound(defaultValue: String =
      "The phone number was not found in our records."): String {
    val key = "phoneNumberNotFound"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun phoneSignInCta(defaultValue: String = "Sign in by phone"): String {
    val key = "phoneSignInCta"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun signIn(defaultValue: String = "Sign In"): String {
    val key = "signIn"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * signInEmail and emailSignInCta have defaults that differ only in the capital E, yet each reads
   * its own key. Callers must pick the one whose stored entry they mean.
   */
  public fun signInEmail(defaultValue: String = "Sign in by Email"): String {
    val key = "signInEmail"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun signInError(defaultValue: String =
      "Your username or password was not correct. Please retry"): String {
    val key = "signInError"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun signInPhone(defaultValue: String = "Sign in by Phone"): String {
    val key = "signInPhone"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  /**
   * trySignInWithEmail and trySignInWithPhone follow the same steps, each with its own key and
   * default.
   */
  public
      fun trySignInWithEmail(defaultValue: String = "Please try signing in with your email address."):
      String {
    val key = "trySignInWithEmail"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public
      fun trySignInWithPhone(defaultValue: String = "Please try signing in with your phone number."):
      String {
    val key = "trySignInWithPhone"
    var text: String? = this.repository.getText(this.node, key)
    if (text != null && text.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }

}
