/*
 * Provides the four texts of a sign-out confirmation dialog, each read from the TextRepository
 * under the constructor's node and one fixed key. The method's defaultValue is returned when the
 * stored text is empty. The methods share no state and can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

public class McmSignoutdialogString(private val repository: TextRepository,
    private val node: String) {
  public fun cancel(defaultValue: String = "Cancel"): String {
    val key = "cancel"
    var text: String? = this.repository.getText(this.node, key)
    // An empty stored string (length 0) is replaced by the default. For example, "" yields
    // "Cancel".
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun confirm(defaultValue: String = "Confirm"): String {
    val key = "confirm"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun message(defaultValue: String = "Are you sure you would like to sign out?"): String {
    val key = "message"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun title(defaultValue: String = "Sign Out"): String {
    val key = "title"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }

}
