/*
 * Looks up shared labels in the text repository under the node fixed at construction, one key per
 * method. An empty result falls back to defaultValue, which callers may override; no other state
 * is kept, so calls can come in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResicommonString(
    private val repository: TextRepository,
    private val node: String
) {
    fun done(defaultValue: String = "Done"): String {
        // Only an exactly empty string triggers the fallback: a lone space passes isNotEmpty and
        // is returned as is.
        return repository.getText(node, "done").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun fieldRequired(defaultValue: String = "*Required field"): String {
        return repository.getText(node, "fieldRequired").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun goBack(defaultValue: String = "Go back"): String {
        return repository.getText(node, "goBack").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun seeAll(defaultValue: String = "See all"): String {
        return repository.getText(node, "seeAll").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun thirdParty(defaultValue: String = "This is a third party app"): String {
        return repository.getText(node, "thirdParty").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewDetails(defaultValue: String = "View details"): String {
        return repository.getText(node, "viewDetails").takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
