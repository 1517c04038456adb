/*
 * Provides the labels for a things-to-do section by reading keys under the constructor's node from
 * TextRepository. Each method returns the stored text unless it is empty, and otherwise the given
 * or built-in default. Each call reads the repository again, so the results follow whatever the
 * repository currently holds.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmThingstodoString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun experiences(defaultValue: String = "Experiences"): String =
        repository.getText(node, "experiences").takeIf { it.isNotEmpty() } ?: defaultValue

    fun restaurants(defaultValue: String = "Restaurants"): String =
        repository.getText(node, "restaurants").takeIf { it.isNotEmpty() } ?: defaultValue

    fun dining(defaultValue: String = "Dining Experiences"): String =
        repository.getText(node, "dining").takeIf { it.isNotEmpty() } ?: defaultValue

    fun bookaspa(defaultValue: String = "Book a Spa"): String =
        repository.getText(node, "bookaspa").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * As with every getter here, an empty lookup returns the default unchanged, so a caller that
     * wants different fallback wording passes its own defaultValue.
     */
    fun yachtExperiences(defaultValue: String = "TTDY Shore and Sea Experiences"): String =
        repository.getText(node, "yachtExperiences").takeIf { it.isNotEmpty() } ?: defaultValue

    fun recommendedForYou(defaultValue: String = "Recommended for you"): String =
        repository.getText(node, "recommendedForYou").takeIf { it.isNotEmpty() } ?: defaultValue

    fun recommendedForYouSubtitle(defaultValue: String = "Curated based on your travel preferences"): String =
        repository.getText(node, "recommendedForYouSubtitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun noResults(defaultValue: String = "No search results found"): String =
        repository.getText(node, "noResults").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The from, mins and hrs methods return bare word fragments with no surrounding spaces or
     * numbers. Joining them with a value is left to the caller, as in "45 " + mins(), which gives
     * "45 mins" with the default.
     */
    fun from(defaultValue: String = "from"): String =
        repository.getText(node, "from").takeIf { it.isNotEmpty() } ?: defaultValue

    fun mins(defaultValue: String = "mins"): String =
        repository.getText(node, "mins").takeIf { it.isNotEmpty() } ?: defaultValue

    fun hrs(defaultValue: String = "hrs"): String =
        repository.getText(node, "hrs").takeIf { it.isNotEmpty() } ?: defaultValue
}
