/*
 * Supplies title and feedback texts by asking the repository for each key under the instance's
 * node, and uses the given default when the repository returns an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmAboutString(
  private val repository: TextRepository,
  private val node: String
) {

    fun title(defaultValue: String = "About the App here UPDATED\n"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }

    fun feedback(defaultValue: String = "updFEEDBACK UPDATED"): String {
        return repository.getText(node, "feedback").ifEmpty { defaultValue }
    }

}
