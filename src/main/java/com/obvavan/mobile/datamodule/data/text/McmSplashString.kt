/*
 * Supplies the splash screen's header, next and skip labels from the TextRepository under the
 * constructor's node. Each method returns its defaultValue when the stored text is an empty
 * string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

public class McmSplashString(private val repository: TextRepository,
    private val node: String) {
  public fun header(defaultValue: String = "USE THIS APP TO"): String {
    val key = "header"
    var text: String? = this.repository.getText(this.node, key)
    // Length 0 is the only case rewritten to null. Whitespace-only text such as " " is returned as
    // stored.
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun next(defaultValue: String = "Next"): String {
    val key = "next"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun skip(defaultValue: String = "Skip"): String {
    val key = "skip"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }

}
