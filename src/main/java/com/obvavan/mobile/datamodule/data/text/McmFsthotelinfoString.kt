/*
 * Returns text for the yacht overview screen, including section titles and an error message. Each
 * string is fetched from the repository by key under the instance's node, with a
 * caller-overridable default for empty results.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFsthotelinfoString(
    private val repository: TextRepository, private val node: String
) {
    fun amenitiesTitle(defaultValue: String = "Amenities"): String {
        val result = repository.getText(node, "amenitiesTitle")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * The key "dining" is read under this class's node. The result can therefore differ from
     * McmFstdiningString's title, even though both defaults are "Dining".
     */
    fun dining(defaultValue: String = "Dining"): String {
        val result = repository.getText(node, "dining")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun featuredTitle(defaultValue: String = "Featured"): String {
        val result = repository.getText(node, "featuredTitle")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun loadError(defaultValue: String = "Our apologies. Something went wrong. Please contact us for assistance."): String {
        val result = repository.getText(node, "loadError")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun spa(defaultValue: String = "Spa 2"): String {
        val result = repository.getText(node, "spa")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * If the repository returns "" for "title", the result is "Yacht Overview". Passing
     * defaultValue = "Overview" makes it "Overview" instead.
     */
    fun title(defaultValue: String = "Yacht Overview"): String {
        val result = repository.getText(node, "title")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
