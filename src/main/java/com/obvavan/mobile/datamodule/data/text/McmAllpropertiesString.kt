/*
 * Supplies texts for a property search and map screen. Each method fetches its key under the node
 * from the repository and returns defaultValue when that result is an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmAllpropertiesString(
  private val repository: TextRepository,
  private val node: String
) {

    fun cancel(defaultValue: String = "Cancel"): String {
        return repository.getText(node, "cancel").ifEmpty { defaultValue }
    }

    fun clear(defaultValue: String = "Clear"): String {
        return repository.getText(node, "clear").ifEmpty { defaultValue }
    }

    /**
     * error and noMap are separate keys, so each failure case can be given its own text.
     */
    fun error(defaultValue: String = "There was a problem retrieving the available properties and resorts"): String {
        return repository.getText(node, "error").ifEmpty { defaultValue }
    }

    /**
     * The long default is used only when the repository returns an empty string for noMap; any
     * nonempty text, even a short one, replaces it completely.
     */
    fun noMap(defaultValue: String = "The map could not be loaded due to insufficient storage space on your device. Please free some space, or continue with the search box above to locate properties."): String {
        return repository.getText(node, "noMap").ifEmpty { defaultValue }
    }

    fun noResults(defaultValue: String = "No Results Found"): String {
        return repository.getText(node, "noResults").ifEmpty { defaultValue }
    }

    fun searchHint(defaultValue: String = "Search..."): String {
        return repository.getText(node, "searchHint").ifEmpty { defaultValue }
    }

    fun title(defaultValue: String = "All Hotels and Resorts ??"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }

}
