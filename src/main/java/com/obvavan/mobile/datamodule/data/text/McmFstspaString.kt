/*
 * Supplies the spa screen's text. Each method reads its own fixed key under the node given at
 * construction and returns the repository's text, or the method's default argument when that text
 * is empty. The class keeps nothing but those two constructor values, so calls can come in any
 * order and each call repeats the lookup.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstspaString(private val repository: TextRepository, private val node: String) {
  /**
   * A caller may pass its own defaultValue to replace the built-in fallback, but non-empty
   * repository text still wins.
   */
  fun chatCTA(defaultValue: String = "Chat to book"): String {
    val key = "chatCTA"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun chatToBookTitle(defaultValue: String = "May we help you with booking a spa service?"):
      String {
    val key = "chatToBookTitle"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun duration(defaultValue: String = "Duration"): String {
    val key = "duration"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun featuredTitle(defaultValue: String = "Favourites"): String {
    val key = "featuredTitle"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  /**
   * The fallback is chosen first and placeholders are replaced afterwards, so both remote and
   * default text go through replacePlaceholders with the single "price" entry. The default's
   * "{price}" token uses that same name.
   */
  fun fromPrice(price: String, defaultValue: String = "From {price}"): String {
    val key = "fromPrice"
    val v = repository.getText(node, key)
    val base = if (v.isNotEmpty()) v else defaultValue
    val placeholders = mapOfPair("price", price)
    return replacePlaceholders(base, placeholders)
  }

  fun loadError(defaultValue: String = "Our apologies. Something went wrong. Please contact us for assistance."):
      String {
    val key = "loadError"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun options(defaultValue: String = "Options"): String {
    val key = "options"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun price(defaultValue: String = "Price"): String {
    val key = "price"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }

  fun title(defaultValue: String = "Spa and Wellness"): String {
    val key = "title"
    val v = repository.getText(node, key)
    return if (v.isNotEmpty()) v else defaultValue
  }
}
