/*
 * Supplies the generic error page's title, message and retry-button text. Each method fetches one
 * fixed key under the constructor's node and falls back to its default argument on an empty
 * result.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmGenericerrorpageString(private val repository: TextRepository, private val node: String) {
  fun message(
    defaultValue: String =
        "Our apologies, we couldn\u2019t load this page due to an unexpected error. Please try again."
  ): String {
    val key = "message"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun title(defaultValue: String = "Page failed to load"): String {
    val key = "title"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun tryAgainButtonTitle(defaultValue: String = "Try Again"): String {
    val key = "tryAgainButtonTitle"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }
}
