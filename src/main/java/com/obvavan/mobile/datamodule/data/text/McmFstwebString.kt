/*
 * Provides the web screen's error and reload texts. Each is read from the repository under the
 * constructor's node and a fixed key, and the default argument is used whenever the lookup yields
 * an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstwebString(private val repository: TextRepository, private val node: String) {
  fun errorMessage(
    defaultValue: String =
        "Our apologies, we are currently unable to process your request. If you require assistance, please chat with us or contact front desk."
  ): String {
    val key = "errorMessage"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun reloadCTA(defaultValue: String = "Reload"): String {
    val key = "reloadCTA"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }
}
