/*
 * Wraps a TextRepository to give labels for six regions, each read from the node given at
 * construction under a key matching the method name. A getter returns the stored text only when it
 * is non-empty and otherwise returns defaultValue, so a caller's argument replaces just the
 * built-in fallback and never a non-empty stored value.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmRegionString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun region1(defaultValue: String = "Asia Pacific") = 
        repository.getText(node, "region1").takeIf { it.isNotEmpty() } ?: defaultValue

    fun region2(defaultValue: String = "North America") = 
        repository.getText(node, "region2").takeIf { it.isNotEmpty() } ?: defaultValue

    fun region3(defaultValue: String = "Europe") = 
        repository.getText(node, "region3").takeIf { it.isNotEmpty() } ?: defaultValue

    fun region4(defaultValue: String = "") = 
        repository.getText(node, "region4").takeIf { it.isNotEmpty() } ?: defaultValue

    fun region5(defaultValue: String = "Central & South America") = 
        repository.getText(node, "region5").takeIf { it.isNotEmpty() } ?: defaultValue

    fun region6(defaultValue: String = "Middle East & Africa") = 
        repository.getText(node, "region6").takeIf { it.isNotEmpty() } ?: defaultValue

}
