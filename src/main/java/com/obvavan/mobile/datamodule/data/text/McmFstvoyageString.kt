/*
 * Supplies the voyage screen's labels. Each method reads one fixed key under the constructor's
 * node and returns the repository text, or its default argument when that text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstvoyageString(private val repository: TextRepository, private val node: String) {
  fun digitalShipMap(defaultValue: String = "Digital Ship Map"): String {
    val key = "digitalShipMap"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun folio(defaultValue: String = "Folio"): String {
    val key = "folio"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  /**
   * The default ends with a space, and repository text is also returned untrimmed.
   */
  fun prefectYourVoyage(defaultValue: String = "Perfect Your Voyage "): String {
    val key = "prefectYourVoyage"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun title(defaultValue: String = "Your Voyage"): String {
    val key = "title"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }
}
