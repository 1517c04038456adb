/*
 * Returns the unoccupied-room strings. Each method looks up its fixed key under the constructor's
 * node and falls back to its default argument when the repository returns an empty string. Nothing
 * is cached, so every call goes to the repository.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstunoccupiedString(private val repository: TextRepository, private val node: String) {
  fun errorMessage(
    defaultValue: String =
        "Our apologies, we are currently unable to process your request. If you require assistance, please chat with us or contact front desk."
  ): String {
    val key = "errorMessage"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun roomIdentifier(defaultValue: String = "PMS Room Number"): String {
    val key = "roomIdentifier"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun state(defaultValue: String = "Unoccupied"): String {
    val key = "state"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }
}
