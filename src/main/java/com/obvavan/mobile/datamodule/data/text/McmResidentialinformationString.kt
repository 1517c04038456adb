/*
 * Provides the residential information texts by reading fixed keys under the constructor's node
 * from the text repository, and returns defaultValue whenever the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResidentialinformationString(
    private val repository: TextRepository,
    private val node: String
) {
    fun dailyActivityTitle(defaultValue: String = "Daily Activity"): String {
        return repository.getText(node, "dailyActivityTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun noData(defaultValue: String = "No Data Available"): String {
        return repository.getText(node, "noData").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun title(defaultValue: String = "Residential Information"): String {
        return repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun today(defaultValue: String = "Today"): String {
        return repository.getText(node, "today").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The key stays unitNo whatever fallback is used; passing a different defaultValue changes
     * only the text used when the lookup is empty, never which entry is read.
     */
    fun unitNo(defaultValue: String = "Room number"): String {
        return repository.getText(node, "unitNo").takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
