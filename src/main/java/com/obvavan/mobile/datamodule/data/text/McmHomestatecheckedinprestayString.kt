package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Represents a class that holds strings and is represented as [McmHomestatecheckedinprestayString]
 * @param repository The [TextRepository] used to get the strings in a cmm node
 * @param node The [node] is the name of the node that contains localized strings for the module.
 */

class McmHomestatecheckedinprestayString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * {city} is replaced in whichever text is returned, repository or default, because the
     * substitution follows ifEmpty. The map key omits the braces.
     */
    fun summary(city: String, defaultValue: String = "Welcome to {city}. Let us know if you need anything."): String {
        val _replacements = mapOfPair(
            "city", city,
        )
        return repository.getText(node, "summary")
            .ifEmpty { defaultValue }.replacePlaceholders(_replacements)
    }

    /**
     * Reads key summaryNonAM from the same node, with the same {city} substitution as summary.
     */
    fun summaryNonAM(city: String, defaultValue: String = "Welcome to {city}. We invite you to discover our Spa options."): String {
        val _replacements = mapOfPair(
            "city", city,
        )
        return repository.getText(node, "summaryNonAM")
            .ifEmpty { defaultValue }.replacePlaceholders(_replacements)
    }

}
