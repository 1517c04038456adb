/*
 * Wraps the facility list, which defaults to empty when not supplied.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.model

data class ResiFacilitiesWrapper(
    val facilities: List<ResiFacility> = emptyList()
)
