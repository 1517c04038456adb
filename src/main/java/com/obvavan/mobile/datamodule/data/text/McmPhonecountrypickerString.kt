package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Phonecountrypicker String Provider
 * 
 * Provides localized strings stored under [node], falling back to the given default when a value is empty.
 * 
 */
class McmPhonecountrypickerString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun allCountries(defaultValue: String = "All Countries"): String =
        repository.getText(node, "allCountries").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * All lookups use the node passed in, so one instance serves any node that holds these keys.
     */
    fun chooseCountry(defaultValue: String = "Choose Country / Region"): String =
        repository.getText(node, "chooseCountry").takeIf { it.isNotEmpty() } ?: defaultValue

}
