/*
 * Supplies one text, key "test", from the repository under the node, and falls back to "TEST" when
 * the result is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmActivitycalendarString(
  private val repository: TextRepository,
  private val node: String
) {

    fun test(defaultValue: String = "TEST"): String {
        return repository.getText(node, "test").ifEmpty { defaultValue }
    }

}
